/*
 * Home screen: it builds the toolbar, a banner and an interstitial ad, the start and rate buttons,
 * and a block for promoted apps. onCreate wires views, ads and toolbar, stores itself as context,
 * initialises the shared ImageLoader, then starts LinksFetchTask when isOnline reports a
 * connection. fetchLinks posts this app's package name to serverUrl, parses the JSON "data" array
 * and keeps every entry naming another app. populateLinks inflates the link block into linkLayout
 * and fills it through HomeLinkAdapter, which reads this activity's imageLoader and linkHolder
 * fields. Pressing start shows the interstitial if loaded, and after it closes Activity_Button
 * opens and a new ad is loaded.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.all.phone.backup.app.Activity_Button;
import com.ralvitix.all.phone.backup.app.ExitActivity;
import com.ralvitix.all.phone.backup.app.R;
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

public class Activity_Home extends AppCompatActivity implements View.OnClickListener {
	
	TextView titleView;
	ImageView arrowView;
	ActionBar actionBar;
	public ImageView startButton;
	private ImageView rateButton;
	InterstitialAd interstitialAd;
	
	//Server configuration
	String serverUrl = System.getProperty("links.url", "https://www.applinks.example/promo/links.php");
	
	DisplayImageOptions imageOptions;
	/**
	 * Process-wide ImageLoader singleton; HomeLinkAdapter draws icons through this field, so
	 * onCreate must initialise it before any link row is bound.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	ArrayList appList;
	
	
	@SuppressLint("NewApi")
	String response;
	/**
	 * Filled by fetchLinks with one AppItem per server entry that is not this app; it is never
	 * cleared, so a repeated call appends again rather than replacing.
	 */
	ArrayList<AppItem> remoteApps = new ArrayList<AppItem>();
	
	
	String packageName;
	GridView bottomGrid;
	
	Context context;

	
	//Adapter fields
	LinkViewHolder linkHolder;
	/**
	 * The list HomeHandler hands to populateLinks on message code 0, and only when it is
	 * non-empty.
	 */
	ArrayList<AppItem> linkItems = new ArrayList<AppItem>();
	RelativeLayout linkLayout;
	
	
	
	/**
	 * Created while the activity is constructed on the main thread, so its messages run there too,
	 * where populateLinks may change views.
	 */
	Handler handler = new HomeHandler(this);
	
	
	/**
	 * Inflates the promo block, adds it under linkLayout and fills its grid from items; linkLayout
	 * (set in bindViews) and context (set in onCreate) must be assigned first.
	 */
	void populateLinks(ArrayList<AppItem> items)
	{

    	if (0 <= items.size()) 
    	{
    		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService
                              (Context.LAYOUT_INFLATER_SERVICE);  

    		View customView = layoutInflater.inflate(R.layout.monster_front_link_layout, null);  

    		// Each call adds another copy of the block; nothing here removes an earlier one.
    		linkLayout.addView(customView);
    		GridView gridView = (GridView) customView.findViewById(R.id.bottom_gridview);
    		TextView tv=(TextView)customView.findViewById(R.id.ad_txt);
    		
    		// Tapping the text in the block opens the policy screen.
    		tv.setOnClickListener(new PolicyClickListener(this));

    		
        	// The adapter gets this activity as well as the context because it reads the
        	// activity's imageLoader and writes its linkHolder.
        	HomeLinkAdapter gridAdapter = new HomeLinkAdapter(this, context, R.layout.monster_front_listitem, items);
        	gridView.setAdapter(gridAdapter);
        	
        	

		} 	
	}

	/**
	 * Installs the layout's Toolbar as the action bar and shows the app name in a custom title
	 * view, with the built-in title and up arrow turned off.
	 */
	private void setupToolbar() {

		final Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		
		titleView = (TextView) findViewById(R.id.toolbar_title);
		titleView.setText(getResources().getString(R.string.app_name));
		titleView.setTextColor(getResources().getColor(R.color.white));

		// A bare setTextSize value is taken as scaled pixels (sp).
		titleView.setTextSize(22);

		arrowView = (ImageView) findViewById(R.id.arrow);
		arrowView.setVisibility(View.GONE);
		
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
       
	}
	/**
	 * Requests the banner and preloads an interstitial; the listener is attached before loading
	 * starts, so load and close events reach HomeAdListener.
	 */
	private void setupAds(){
		//Admob Ad
		AdView ad=(AdView) findViewById(R.id.google_ad_banner);
		ad.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial)); 
		interstitialAd.setAdListener(new HomeAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
		}
	/**
	 * Must run after setContentView, since findViewById returns null before the layout exists;
	 * both buttons route their clicks to onClick.
	 */
	private void bindViews(){
		linkLayout = (RelativeLayout) findViewById(R.id.link_layout);
		
		startButton = (ImageView) findViewById(R.id.ivStart);
		startButton.setOnClickListener(this);
		rateButton = (ImageView) findViewById(R.id.ivRate);
		rateButton.setOnClickListener(this);
	}
	
	/**
	 * Blocking network call, so it must run off the main thread, where Android throws
	 * NetworkOnMainThreadException; an I/O or JSON error ends it quietly, keeping any entries
	 * already added.
	 */
	final void fetchLinks() 
	 {
	 
	 	DefaultHttpClient httpClient=new DefaultHttpClient();
	  	HttpPost httpost=new HttpPost(serverUrl);
	 	try
	 	{
	 		// Add data
	 	    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
	 	    // The server learns which app is asking from the "packagename" form field.
	 	    nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
	 	    
	 		
	 		
	 		httpost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
	 		// A failed request leaves this.response unchanged, still null if no earlier call
	 		// succeeded, so the check below returns early.
	 		try
	 		{
	 			HttpResponse response = httpClient.execute(httpost);
	 			HttpEntity httpEntity = response.getEntity(); 
	 			this.response = EntityUtils.toString(httpEntity);
	 		}
	 		catch (Exception e) 
	 		{
	 		}
	 		
	 		// No response body when the request failed
	 		if (response == null)
	 		{
	 			return;
	 		}
	 		
	 		Log.i("Response : ",response);
	 		
	 		// Expected body: an object whose "data" array holds objects with string fields
	 		// AppName, PkgName and AppIcon; a missing key throws JSONException and stops the loop.
	 		JSONObject jsonObj = new JSONObject(response);
			JSONArray dataInfoArray = jsonObj.getJSONArray("data");
			
			for (int i = 0; i < dataInfoArray.length(); i++) 
			{
				JSONObject data = dataInfoArray.getJSONObject(i);
				
				String appName = data.getString("AppName");
				String pkgName = data.getString("PkgName");
				String appIcon = data.getString("AppIcon");
				
				packageName = getApplicationContext().getPackageName().trim() ;
				
				// Entries naming this app itself are skipped, so the grid never promotes the
				// running app.
				if (!pkgName.equals(packageName)) 
				{
					AppItem ai = new AppItem();
					
					ai.setAppName(appName);
					ai.setPkgName(pkgName);
					ai.setAppIcon(appIcon);
								
					remoteApps.add(ai);
					// The static list is handed the whole remoteApps list again after each
					// addition.
					AppItem.setAppList(remoteApps);
				}
			}			
		}catch(JSONException e){}
		catch (IOException e) {}
		finally { httpClient.getConnectionManager().shutdown(); }
			 		
	}

	/**
	 * Back opens ExitActivity and finishes this one instead of just closing home, so returning
	 * home later creates a fresh Activity_Home.
	 */
	@Override
	public void onBackPressed() {
		
		Intent intent= new Intent(this, ExitActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Handles the two buttons wired in bindViews; clicks from any other view id do nothing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ivStart:
			
			if (interstitialAd.isLoaded())
			{
				// HomeAdListener.onAdClosed also opens Activity_Button, the same screen as the branch
				// below.
				interstitialAd.show();
			} 
			else 
			{
				// With no ad ready the user goes straight to Activity_Button without waiting.
				startActivity(new Intent(Activity_Home.this,Activity_Button.class));
				
			}
			break;
			
		case R.id.ivRate:	
		
			try {
				// The market: scheme needs the Play Store app; without it startActivity throws
				// ActivityNotFoundException and a toast is shown instead.
				Intent rate = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ getPackageName()));
				startActivity(rate);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(this, "You don't have Google Play installed",
						Toast.LENGTH_LONG).show();
			}
			break;

		
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_activity_home);
		
		
		// Order matters: bindViews needs the layout just set, and context must be assigned before
		// LinksFetchTask runs, since fetchLinks and populateLinks read it.
		bindViews();
		setupAds();
		setupToolbar();
		
		context=this;
		
		
		//setup imageloader
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));		
		// Falls back to the app icon while loading, for an empty URI and on failure, and caches in
		// memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon128)
		.showImageForEmptyUri(R.drawable.icon128)
		.showImageOnFail(R.drawable.icon128)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		// Both branches show linkLayout; only the online branch starts fetching links.
		if(isOnline())
		{
			linkLayout.setVisibility(View.VISIBLE);
			new LinksFetchTask(this).execute();	
		}
		else
		{
			linkLayout.setVisibility(View.VISIBLE);
			
		}
		
		
		
	}
	@Override
	protected void onPause() {
		
		super.onPause();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
	}
	
	/**
	 * Called from HomeAdListener.onAdClosed after Activity_Button has been opened.
	 */
	protected void reloadAd() 
	{
		
		// An interstitial can be shown only once, so a fresh one is requested for the next press
		// of start.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
	}
	
	/**
	 * True only when an active network exists and reports connected-or-connecting, available and
	 * connected; with no network getActiveNetworkInfo returns null, which the first check covers.
	 */
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting() 
	      && cm.getActiveNetworkInfo().isAvailable() 
	      && cm.getActiveNetworkInfo().isConnected()) {
	        return true;
	    }
	    return false;
	}
	

	
}
