/*
 * Shows the details of one package passed in as the "info" extra, and opens Activity_Button after
 * an uninstall result of RESULT_OK. onCreate loads a banner, colours the status bar, looks up the
 * views and reads the PackageInfo. Only after that does it call bindAppInfo, which fills label,
 * icon, version, target SDK and APK path and attaches the open and uninstall click listeners.
 * onActivityResult reacts only to results tagged with the requestCode field.
 */
package com.ralvitix.all.phone.backup.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_Uninstall_Info extends AppCompatActivity {

    TextView appNameView, versionView, pathView;

    TextView openView;
    Toolbar toolbar;
    ImageView iconView;
    PackageInfo packageInfo;
    String packageName;
    TextView uninstallView;
    Context context;
    /**
     * The parameter of onActivityResult has the same name and shadows this field, which is why the
     * check there reads this.requestCode.
     */
    int requestCode = 1;
    TextView targetSdkView;

    private void loadAd() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @SuppressLint("NewApi")
    private void bindAppInfo() {
        // Label and icon are looked up through the PackageManager from packageInfo's
        // applicationInfo, so packageInfo must already be set when this runs.
        appNameView.setText(getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
        Drawable drawable = getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        // Saved on the activity so it stays available after this method returns.
        packageName = packageInfo.packageName;
        iconView.setImageDrawable(drawable);
        // String concatenation turns a null versionName into the text null, giving Version:null.
        versionView.setText("Version:" + packageInfo.versionName);
        // The target SDK is shown as a bare number, for example 28 becomes "28".
        targetSdkView.setText(Integer.toString(packageInfo.applicationInfo.targetSdkVersion));
        // sourceDir is the path of the package's base APK file.
        pathView.setText(packageInfo.applicationInfo.sourceDir);
        openView.setOnClickListener(new UninstallInfoLaunchListener(this));
        uninstallView.setOnClickListener(new UninstallClickListener(this));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the requestCode field's code is handled. Results for any other code are ignored.
        if (requestCode == this.requestCode) {
            // Only RESULT_OK leaves this screen; a cancel or a failure just logs and keeps it
            // open.
            if (resultCode == RESULT_OK) {
                // The user confirmed the intent.
                Log.e("TAG", "onActivityResult: user accepted the (un)install");
                finish();


                // Activity_Button is started and this activity is finished, so pressing back there
                // does not come back here.
                startActivity(new Intent(Activity_Uninstall_Info.this, Activity_Button.class));
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled
                Log.e("TAG", "onActivityResult: user canceled the (un)install");
            } else if (resultCode == RESULT_FIRST_USER) {
                // The system failed to install the package.
                Log.e("TAG", "onActivityResult: failed to (un)install");
            }
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_app_uninstall_info);
        loadAd();

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new UninstallInfoBackListener(this));
        context = this;
        // setStatusBarColor exists from Lollipop on and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucent status cleared, hence the version
        // check and both flag calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Every view must be found before bindAppInfo, which writes into each of them.
        iconView = (ImageView) findViewById(R.id.icon_iv);
        appNameView = (TextView) findViewById(R.id.appname_tv);
        versionView = (TextView) findViewById(R.id.version_tv);
        targetSdkView = (TextView) findViewById(R.id.targetsdk_tv);
        pathView = (TextView) findViewById(R.id.path_tv);
        openView = (TextView) findViewById(R.id.open_tv);
        uninstallView = (TextView) findViewById(R.id.uninstall_tv);

        try {
            // PackageInfo is Parcelable, so it arrives as the object put in the "info" extra; if
            // the extras are missing or the cast fails, the exception is printed and packageInfo
            // keeps its earlier value.
            packageInfo = (PackageInfo) getIntent().getExtras().get("info");


        } catch (Exception e) {
            e.printStackTrace();
        }

        bindAppInfo();


    }


}
