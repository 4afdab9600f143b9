/*
 * Lists the user-installed apps on the device and shows banner and interstitial ads above the
 * list. onCreate starts the StartApp SDK, loads the ads and builds the toolbar. It then asks
 * PackageManager for every installed package and keeps only those whose application flags lack
 * FLAG_SYSTEM. That filtered list goes to InstalledAppAdapter, and row clicks go to
 * AppItemClickListener, which is given this activity. reloadInterstitial asks for another
 * interstitial on the same shared mInterstitialad object.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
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
import com.ralvitix.all.phone.backup.app.adapter.InstalledAppAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Activity_Application_Update extends AppCompatActivity {
    Context context;
    PackageManager packageManager;
    ListView appListView;
    InstalledAppAdapter adapter;
    /**
     * Raw lists, so their elements are cast to PackageInfo when read. installedPackages holds
     * everything PackageManager reports, and nonSystemPackages is the filtered subset that backs
     * the adapter.
     */
    List installedPackages, nonSystemPackages;
    PackageInfo packageInfo;
    int selectedPosition;
    InterstitialAd mInterstitialad;
    TextView title;
    ImageView back;
    ActionBar actionBar;
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Any package with the FLAG_SYSTEM bit set counts as system, whatever its other flags. Updated
     * system apps keep that bit, so they are left out as well.
     */
    private boolean isSystemApp(PackageInfo pkgInfo) {
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
        // The interstitial must be created here before reloadInterstitial can call loadAd on it.
        // Its listener is given this activity.
        mInterstitialad = new InterstitialAd(this);
        mInterstitialad.setAdUnitId(getString(R.string.interstitial));
        mInterstitialad.setAdListener(new ApplicationUpdateAdListener(this));
        mInterstitialad.loadAd(new AdRequest.Builder().build());
    }
    
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        title = (TextView) findViewById(R.id.toolbar_title);
        title.setText("Update Application");
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(22);
        back = (ImageView) findViewById(R.id.arrow);
        back.setOnClickListener(new ApplicationUpdateBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The built-in title is hidden because the custom toolbar_title TextView shows the heading
        // instead.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The StartApp back hook runs after the framework's back handling and before finish().
        startAppAd.onBackPressed();
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_app_update);
        // The SDK is started before setupAds, and the splash is disabled right after.
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        setupAds();
        setupToolbar();
        context = this;

        /************ Get Information of Installed Apps ************/
        packageManager = getPackageManager();
        // Flags 0 asks for no extra package data. Each returned PackageInfo still has the
        // applicationInfo that isSystemApp reads.
        installedPackages = packageManager.getInstalledPackages(0);
        nonSystemPackages = new ArrayList<PackageInfo>();
        Iterator it = installedPackages.iterator();
        while (it.hasNext()) {
            PackageInfo tempInfo = (PackageInfo) it.next();
            // For example, with 120 packages of which 90 have FLAG_SYSTEM set, 30 end up in
            // nonSystemPackages.
            if (!isSystemApp(tempInfo)) {
                nonSystemPackages.add(tempInfo);
            }
        }

        /************************** Connect UI **************************/
        appListView = (ListView) findViewById(R.id.applist);
        adapter = new InstalledAppAdapter(this, nonSystemPackages,
                packageManager);
        appListView.setAdapter(adapter);
        appListView.setOnItemClickListener(new AppItemClickListener(this));
    } //onCreate
    /**
     * Requests a fresh ad on the existing interstitial object, reusing its ad unit and listener
     * from setupAds.
     */
    protected void reloadInterstitial() {
        mInterstitialad.loadAd(new AdRequest.Builder().build());
    }

}
