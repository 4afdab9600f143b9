/*
 * Lists the installed system apps so the user can choose one to check for an update. onCreate
 * stores the sysapp intent extra in a static field, loads a banner and an interstitial, and builds
 * the toolbar. It then keeps only packages with FLAG_SYSTEM from getInstalledPackages and shows
 * them through InstalledAppAdapter. Taps, the back arrow and interstitial events are handled by
 * listener classes given this activity; unlike the uninstall and share lists, this screen does not
 * use StartApp.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.all.phone.backup.app.adapter.InstalledAppAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemAppUpdate extends AppCompatActivity {

    Context context;
    List allPackages;

    /**
     * Static, so it holds the value from the most recently created instance and can be read
     * without a reference to the activity; getStringExtra gives null when the extra is absent.
     */
    static String sysAppName;
    List systemPackages;
    PackageInfo packageInfo;
    PackageManager packageManager;
    InstalledAppAdapter adapter;
    ListView appList;
    InterstitialAd interstitial;
    TextView titleView;
    ImageView backArrow;
    ActionBar actionBar;
    RelativeLayout layout;

    private boolean isSystemApp(PackageInfo packageInfo) {
        // True whenever the FLAG_SYSTEM bit is set, whatever other flag bits are present.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("System App Update");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        backArrow=(ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new SystemAppUpdateBackListener(this));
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
        interstitial.setAdListener(new SystemAppUpdateAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_system_app_update);
        sysAppName=getIntent().getStringExtra("sysapp");
        context = this;
        setupAds();
        setupToolbar();

        packageManager = getPackageManager();

        allPackages = packageManager.getInstalledPackages(0);
        systemPackages = new ArrayList<PackageInfo>();
        for (Object pkg : allPackages) {
            PackageInfo packageInfo = (PackageInfo) pkg;
            // The inverse of the share list's filter keeps only packages with FLAG_SYSTEM, so 120
            // packages of which 90 are system give 90 rows.
            if (isSystemApp(packageInfo)){
                systemPackages.add(packageInfo);
            }
        }
        appList = (ListView) findViewById(R.id.applist);
        // Positions in the list match systemPackages, not allPackages.
        adapter = new InstalledAppAdapter(this, systemPackages, packageManager);
        appList.setAdapter(adapter);
        appList.setOnItemClickListener(new SystemAppUpdateItemClickListener(this));

    }

    /**
     * Needs the interstitial created by setupAds in onCreate.
     */
    protected void loadInterstitial() {

        interstitial.loadAd(new AdRequest.Builder().build());

    }
}
