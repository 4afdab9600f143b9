/*
 * Exit screen that shows a grid of other apps from a remote catalogue, with yes, no and rate
 * controls. onCreate goes fullscreen, loads a banner, attaches listeners to the three controls,
 * and initialises the shared ImageLoader along with its display options. If a network is up, it
 * shows the banner and starts RandomItemsLoadTask; offline, it hides the banner and shows an alert
 * instead. fetchExitApps posts this app's package name to the catalogue URL and adds every
 * returned entry except this app to apps. showGrid puts a list into the grid through
 * ExitItemAdapter, and pressing back ends the process.
 */
package com.ralvitix.all.phone.backup.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvitix.all.phone.backup.app.data.model.AppItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends Activity {
    RelativeLayout rateLayout;
    CardView noCard, yesCard;
    GridView exitGridList;
    Context context;
    AdView adView;
    /**
     * The endpoint comes from the exit.url system property when it is set, otherwise from the
     * built-in default; an empty value makes fetchExitApps do nothing.
     */
    String exitUrl = System.getProperty("exit.url", "http://www.appcatalog.example/exit/exitapps.php");
    /**
     * Grows on each fetchExitApps call and is not cleared anywhere in this class, so a second
     * fetch appends to the first.
     */
    ArrayList<AppItem> apps = new ArrayList<AppItem>();
    ArrayList<AppItem> appCache = new ArrayList<AppItem>();
    ItemViewHolder holder;
    Handler handler = new ExitHandler(this);
    DisplayImageOptions imageOptions;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    String packageName;

    ArrayList takenIndices;
    /**
     * Set only when a request returns; a failed request leaves whatever an earlier call stored,
     * and it is null before any success.
     */
    String responseBody;

    /**
     * Replaces the grid's adapter with one built from items. An empty list gives an empty grid.
     */
    public void showGrid(final ArrayList<AppItem> items) {
        if (0 <= items.size()) {
            exitGridList = (GridView) findViewById(R.id.gvAppList);
            ExitItemAdapter appListAdapter = new ExitItemAdapter(this, this, R.layout.monster_exit_playstore_item, items);
            exitGridList.setAdapter(appListAdapter);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.monster_exit_playstore);
        context = this;
        loadBanner();
        yesCard = (CardView) findViewById(R.id.btnyes);
        noCard = (CardView) findViewById(R.id.btnno);
        rateLayout = (RelativeLayout) findViewById(R.id.btnrate);
        yesCard.setOnClickListener(new YesClickListener(this));
        noCard.setOnClickListener(new ExitHomeClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));

        // ImageLoader is a process-wide singleton, and it has to be initialised before any image
        // is displayed through it.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // Loading, an empty URI and a failure all show the same icon128 placeholder. Images are
        // cached in memory and on disk, and RGB_565 uses 2 bytes per pixel instead of 4, so a
        // 128x128 icon takes 32 KB rather than 64 KB.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon128).showImageForEmptyUri(R.drawable.icon128).showImageOnFail(R.drawable.icon128)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        if (isNetworkAvailable()) {
            // The banner is made visible, and the catalogue load started, only when a network is
            // present.
            adView.setVisibility(View.VISIBLE);
            new RandomItemsLoadTask(this).execute();
        } else {
            adView.setVisibility(View.GONE);
            showAlert("Please Connect Internet !!!!");


        }


    }

    private void loadBanner() {
        adView = (AdView) findViewById(R.id.google_ad_banner);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }

    public void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DismissDialogListener(this, alertDialog));
        alertDialog.show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network gives false. Otherwise the network must be
        // connected-or-connecting, available and connected all at once, so a network that is still
        // connecting returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    final void fetchExitApps() {
        // An empty URL skips the request entirely and leaves apps unchanged.
        if (!exitUrl.equals("")) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // This replaces the calling thread's StrictMode policy with one that permits
            // everything, so a network call made on the main thread is not rejected.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost httpPost = new HttpPost(exitUrl);
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                // The form carries a single field, packagename, set to this app's package.
                nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                try {
                    // Any exception from the request is dropped here, so a network failure falls
                    // through to the null check below.
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    responseBody = EntityUtils.toString(entity);
                } catch (Exception e) {
                }
                // No response was received, so there is nothing to parse
                if (responseBody == null) {
                    // Returning here still runs the finally block, so the connection manager is
                    // shut down on this path too.
                    return;
                }
                JSONObject json = new JSONObject(responseBody);
                // The body must be a JSON object holding a data array. A missing key or a bad
                // entry throws JSONException, which ends the loop but keeps the entries already
                // added.
                JSONArray jArray = json.getJSONArray("data");

                for (int i = 0; i < jArray.length(); i++) {

                    JSONObject entry = jArray.getJSONObject(i);
                    String appname = entry.getString("AppName");
                    String pkgName = entry.getString("PkgName");
                    String appIcon = entry.getString("AppIcon");


                    packageName = getApplicationContext().getPackageName();
                    packageName = packageName.trim();
                    // This app's own entry is skipped; for example, three entries with one
                    // matching this package add two items.
                    if (!pkgName.equals(packageName)) {
                            AppItem item = new AppItem();
                            item.setAppName(appname);
                            item.setPkgName(pkgName);
                            item.setAppIcon(appIcon);
                            apps.add(item);
                            // AppItem receives the same list object again after every addition.
                            AppItem.setAppList(apps);
                    }
                }
            } catch (JSONException e) {
            } catch (IOException e) {
            } finally {
                // Releases the client's connections on every path, including the early return and
                // the caught exceptions.
                httpClient.getConnectionManager().shutdown();
            }

        }
    }

    @Override
    public void onBackPressed() {

        // Back sends the task to the background and kills this process instead of returning to an
        // earlier screen.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }
}
