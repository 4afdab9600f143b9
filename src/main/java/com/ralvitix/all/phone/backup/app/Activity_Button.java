/*
 * Main menu with four buttons: app update, system update, uninstall and APK share. Each button has
 * its own click listener and its own interstitial. setupAds builds four InterstitialAd objects
 * that share one ad unit id but have different listener classes, each given this activity.
 * reloadAds requests new ads on all four at once. onBackPressed sets the static isBackPressed
 * flag. onCreate also builds a text describing the Android release and the matching VERSION_CODES
 * constant name, found by reflection.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Context;
import android.os.Build;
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

import java.lang.reflect.Field;

public class Activity_Button extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance in the process. It is set to true on back and
     * never set back to false in this class.
     */
    public static boolean isBackPressed = false;
    LinearLayout updateButton;
    LinearLayout uninstallButton;
    LinearLayout shareButton, systemButton;
    Context context;
    /**
     * Four separate objects are needed because each interstitial carries a different listener, so
     * closing one can lead to a different screen.
     */
    InterstitialAd updateAd, systemAd, uninstallAd, shareAd;
    TextView title;
    ImageView back;
    ActionBar actionBar;
    private StartAppAd startAppAd = new StartAppAd(this);

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.app_name));
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(22);
        back = (ImageView) findViewById(R.id.arrow);
        back.setOnClickListener(new ButtonBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void setupAds() {
        // This screen's banner uses the view id google_ad_banner1.
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner1);
        mAdView.loadAd(new AdRequest.Builder().build());

        // All four interstitials use the same interstitial ad unit id and differ only in their
        // listeners.
        updateAd=new InterstitialAd(this);
        updateAd.setAdUnitId(getString(R.string.interstitial));
        updateAd.setAdListener(new ButtonApplicationUpdateAdListener(this));
        updateAd.loadAd(new AdRequest.Builder().build());

        systemAd=new InterstitialAd(this);
        systemAd.setAdUnitId(getString(R.string.interstitial));
        systemAd.setAdListener(new ButtonSystemUpdateAdListener(this));
        systemAd.loadAd(new AdRequest.Builder().build());

        uninstallAd=new InterstitialAd(this);
        uninstallAd.setAdUnitId(getString(R.string.interstitial));
        uninstallAd.setAdListener(new ButtonUninstallAdListener(this));
        uninstallAd.loadAd(new AdRequest.Builder().build());

        shareAd=new InterstitialAd(this);
        shareAd.setAdUnitId(getString(R.string.interstitial));
        shareAd.setAdListener(new ButtonShareApkListAdListener(this));
        shareAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
        // finish() does not stop the method, so the flag is still set after it.
        isBackPressed = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.monster_all_btn_lay);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        setupAds();
        setupToolbar();

        context = this;
        updateButton = (LinearLayout) findViewById(R.id.app_update);
        systemButton = (LinearLayout) findViewById(R.id.syetem);
        uninstallButton = (LinearLayout) findViewById(R.id.app_uninstall);
        shareButton = (LinearLayout) findViewById(R.id.lin_apkshare);

        updateButton.setOnClickListener(new ButtonApplicationUpdateClickListener(this));
        systemButton
                .setOnClickListener(new ButtonSystemUpdateClickListener(this));
        uninstallButton.setOnClickListener(new ButtonUninstallClickListener(this));
        shareButton.setOnClickListener(new ButtonShareApkListClickListener(this));

        StringBuilder builder = new StringBuilder();
        builder.append("android : ").append(Build.VERSION.RELEASE);

        // getFields returns the public constants of VERSION_CODES. For static fields, getInt
        // ignores the object argument. A field that is not an int throws IllegalArgumentException,
        // which is caught below.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            // Starts at -1 so that a field that fails to read can never equal SDK_INT.
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // For example, on SDK_INT 28 the P field matches and the text becomes "android : 9 : P
            // : sdk=28". If several constants share that value, each of them is appended.
            if (fieldValue == Build.VERSION.SDK_INT) {
                builder.append(" : ").append(fieldName).append(" : ");
                builder.append("sdk=").append(fieldValue);
            }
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
     * Loads all four interstitials in one call, whichever one was just used.
     */
    protected void reloadAds() {
        updateAd.loadAd(new AdRequest.Builder().build());
        systemAd.loadAd(new AdRequest.Builder().build());
        uninstallAd.loadAd(new AdRequest.Builder().build());
        shareAd.loadAd(new AdRequest.Builder().build());
    }
}
