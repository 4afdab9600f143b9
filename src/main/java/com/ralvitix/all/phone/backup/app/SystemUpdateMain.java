package com.ralvitix.all.phone.backup.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Screen with two entries, system app update and phone update; each row opens through its own
 * click listener.
 */
public class SystemUpdateMain extends android.support.v7.app.aj {

    LinearLayout         systemAppUpdateLayout,
            phoneUpdateLayout;
    com.google.android.gms.ads.i interstitialAd;
    com.google.android.gms.ads.i secondInterstitialAd;
    TextView             titleView;
    ImageView            arrowView;
    ActionBar            actionBar;
    Context              context;
    /**
     * Built with this during construction, so it exists before onCreate has run StartAppSDK.init.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Needs setContentView first; otherwise every lookup here returns null and the calls below
     * fail.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("System Update");
        titleView.setTextColor(this.getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new SystemUpdateMainBackListener(this));
        a(toolbar);
        actionBar = l();
        actionBar.d(false);
        actionBar.c(false);
    }

    /**
     * Both interstitials take the same unit id string and start loading at once; only their
     * listeners differ.
     */
    private void loadAds() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        adView.a(new com.google.android.gms.ads.f().a());
        AdView adView1 = (AdView) this.findViewById(R.id.google_ad_banner1);
        adView1.a(new com.google.android.gms.ads.f().a());
        // Prepare the Interstitial Ad
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(getString(R.string.interstitial));
        // Set Ad Listener
        interstitialAd.a(new SystemUpdateMainAppAdListener(this));

        // Start loading the ad
        interstitialAd.a(new com.google.android.gms.ads.f().a());
        secondInterstitialAd = new com.google.android.gms.ads.i(this);
        secondInterstitialAd.a(getString(R.string.interstitial));
        // Set Ad Listener
        secondInterstitialAd.a(new SystemUpdateMainSettingsAdListener(this));

        // Start loading the ad
        secondInterstitialAd.a(new com.google.android.gms.ads.f().a());
    }

    /**
     * Runs the framework back handling first, then StartApp's, then finish().
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }

    /**
     * The layout is set before loadAds and setupToolbar because both look up its views.
     * StartAppSDK.init precedes disableSplash. The context field is set after both helpers, so
     * they cannot rely on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.monster_system_update_main);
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
     * Only valid after loadAds has created both interstitials; before that both fields are null.
     */
    protected void refreshAds() {
        interstitialAd.a(new com.google.android.gms.ads.f().a());
        secondInterstitialAd.a(new com.google.android.gms.ads.f().a());
    }
}
