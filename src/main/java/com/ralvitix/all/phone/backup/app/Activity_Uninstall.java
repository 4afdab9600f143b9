/*
 * Shows every installed package in a list so the user can pick one to uninstall. onCreate sets the
 * layout, starts the StartApp SDK with its splash off, and loads a banner and an interstitial. It
 * then builds the toolbar and fills the list through UninstallAppAdapter with the unfiltered
 * result of getInstalledPackages, so system packages appear too. Item taps, the back arrow and
 * interstitial events go to separate listener classes that each receive this activity.
 * loadInterstitial reuses the InterstitialAd made in setupAds, so setupAds must run first.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.all.phone.backup.app.adapter.UninstallAppAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

public class Activity_Uninstall extends AppCompatActivity {

    /**
     * Initialised as a field, so it exists before onCreate runs; onBackPressed passes each back
     * press on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    Context context;
    List packages;
    PackageInfo packageInfo;
    PackageManager packageManager;
    UninstallAppAdapter adapter;
    ListView appList;
    InterstitialAd interstitial;
    TextView titleView;
    ImageView backArrow;
    ActionBar actionBar;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // The title goes into the layout's own TextView; the action bar's title is switched off
        // below so it does not show twice.
        titleView.setText("Application Uninstall");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        backArrow=(ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new UninstallBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void setupAds() {

        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.setAdListener(new UninstallAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());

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
        setContentView(R.layout.monster_app_uninstall);


        // StartApp is initialised with the app ID string before disableSplash turns off its splash
        // ad.
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        setupAds();
        setupToolbar();
        context = this;
        packageManager = getPackageManager();

        // Flag 0 asks for basic PackageInfo only, with no activities, permissions or signatures
        // filled in; nothing is filtered, unlike the share and system-update lists.
        packages = packageManager.getInstalledPackages(0);
        appList = (ListView) findViewById(R.id.applist);
        adapter = new UninstallAppAdapter(this, packages, packageManager);
        appList.setAdapter(adapter);
        appList.setOnItemClickListener(new UninstallItemClickListener(this));
    }

    /**
     * Requests a new ad into the object created in setupAds; before onCreate has run, interstitial
     * is still null.
     */
    protected void loadInterstitial() {

        interstitial.loadAd(new AdRequest.Builder().build());

    }
}
