/*
 * Lists the installed apps that are not system apps so the user can pick one to share. onCreate
 * initialises StartApp with its splash off, loads a banner and an interstitial, and builds the
 * toolbar. It then copies every package without FLAG_SYSTEM from getInstalledPackages into
 * userPackages and shows that list through ShareAppAdapter. Item taps, the back arrow and
 * interstitial events go to listener classes that receive this activity, and loadInterstitial
 * reloads the interstitial made in setupAds.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.all.phone.backup.app.adapter.ShareAppAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class ShareApkList_Activity extends AppCompatActivity {

    private StartAppAd startAppAd = new StartAppAd(this);
    List allPackages;

    List userPackages;
    PackageInfo packageInfo;
    PackageManager packageManager;
    Context context;
    ShareAppAdapter adapter;
    ListView appList;
    InterstitialAd interstitial;
    TextView titleView;
    ImageView backArrow;
    ActionBar actionBar;
    RelativeLayout layout;
    AdapterView adapterView;

    private boolean isSystemApp(PackageInfo packageInfo) {
        // FLAG_SYSTEM is a single bit of flags: any value with that bit set gives true whatever
        // the other bits are, and 0 gives false.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // The title is shown in the toolbar's own view; the action bar's title is switched off
        // below.
        titleView.setText("Share Apk");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        backArrow=(ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new ShareApkListBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void setupAds() {

        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.setAdListener(new ShareApkListAdListener(this));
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
        setContentView(R.layout.monster_share_apk_list_activity);

        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        setupAds();
        setupToolbar();
        context = this;
        packageManager = getPackageManager();

        // Flag 0 returns basic PackageInfo with no extra sections; the raw List is untyped, so
        // each element is cast back to PackageInfo in the loop.
        allPackages = packageManager.getInstalledPackages(0);
        userPackages = new ArrayList<PackageInfo>();
        for (Object pkg : allPackages) {
            PackageInfo packageInfo = (PackageInfo) pkg;
            // Keeps only packages without FLAG_SYSTEM; for example, 120 installed packages of
            // which 90 are system leave 30 rows.
            if (!isSystemApp(packageInfo)){
                userPackages.add(packageInfo);
            }
        }
        appList = (ListView) findViewById(R.id.applist);
        // The adapter gets the filtered list, so list positions line up with userPackages rather
        // than allPackages.
        adapter = new ShareAppAdapter(this, userPackages, packageManager);
        appList.setAdapter(adapter);
        appList.setOnItemClickListener(new ShareApkListItemClickListener(this));


    }

    /**
     * Depends on setupAds having already created interstitial.
     */
    protected void loadInterstitial() {

        interstitial.loadAd(new AdRequest.Builder().build());

    }
}
