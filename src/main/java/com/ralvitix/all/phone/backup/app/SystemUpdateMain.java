/*
 * Shows a screen with two tappable layouts, each wired to its own click listener, while loading
 * two banner ads and two interstitial ads. onCreate sets the content view, initializes the
 * StartApp SDK, loads the ads and then builds the toolbar, whose arrow image gets
 * SystemUpdateMainBackListener. The two interstitial fields are package-visible, and refreshAds
 * reloads both. A back press runs the superclass handler, the StartApp ad hook and finish, in that
 * order.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SystemUpdateMain extends AppCompatActivity {

    LinearLayout         systemAppUpdateLayout,
            phoneUpdateLayout;
    InterstitialAd interstitialAd;
    InterstitialAd secondInterstitialAd;
    TextView             titleView;
    ImageView            arrowView;
    ActionBar            actionBar;
    Context              context;
    /**
     * Created when the activity object is constructed, before onCreate runs, with the activity as
     * its argument. Within this class it is used only in onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("System Update");
        titleView.setTextColor(this.getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new SystemUpdateMainBackListener(this));
        // setSupportActionBar must run before getSupportActionBar, or the latter would not return
        // the toolbar-backed bar. On that bar, title display and home-as-up are turned off; the
        // visible title is the toolbar_title TextView set above.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void loadAds() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        AdView adView1 = (AdView) this.findViewById(R.id.google_ad_banner1);
        adView1.loadAd(new AdRequest.Builder().build());
        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Set Ad Listener
        interstitialAd.setAdListener(new SystemUpdateMainAppAdListener(this));

        // Start loading the ad
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // A second interstitial with the same ad unit string but its own listener, so the two ads
        // load and report their events separately.
        secondInterstitialAd = new InterstitialAd(this);
        secondInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Set Ad Listener
        secondInterstitialAd.setAdListener(new SystemUpdateMainSettingsAdListener(this));

        // Start loading the ad
        secondInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.monster_system_update_main);
        // The SDK is initialized and its splash disabled before any ad loads. loadAds must run
        // after setContentView because it looks up the banner views by id.
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        loadAds();
        setupToolbar();
        context = this;
        systemAppUpdateLayout = (LinearLayout) findViewById(R.id.system_app_update);
        phoneUpdateLayout = (LinearLayout) findViewById(R.id.phone_update);
        systemAppUpdateLayout.setOnClickListener(new SystemUpdateMainAppClickListener(this));
        phoneUpdateLayout.setOnClickListener(new SystemUpdateMainSettingsClickListener(this));
    }

    /**
     * Starts a new load for both interstitials with fresh requests. Because it is protected, Java
     * also grants access to any class in this package.
     */
    protected void refreshAds() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        secondInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
