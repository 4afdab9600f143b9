/*
 * Shows details for one package passed in the intent extra "info" and checks whether a newer
 * version exists. onCreate binds the views, reads the PackageInfo and then calls populateInfo.
 * populateInfo fills in the name, icon, version, target SDK and source path, wires the open and
 * update click listeners, and starts an UpdateChecker with this activity as its UpdateListener.
 * The check ends in one of seven callbacks, and each one rewrites updateView. Only the two
 * update-found callbacks enable the view and change the button background.
 */
package com.ralvitix.all.phone.backup.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvitix.all.phone.backup.app.update.UpdateChecker;
import com.ralvitix.all.phone.backup.app.update.UpdateListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

@SuppressLint("NewApi")
public class Activity_Application_Update_Info extends AppCompatActivity implements
        UpdateListener{

    Context context;
    PackageInfo packageInfo;
    ImageView iconView;
    TextView appNameView;
    TextView versionView, targetSdkView;
    TextView pathView, openView;
    TextView updateView;
    /**
     * Set in populateInfo, so it only has a value after onCreate has run that method.
     */
    String packageName;
    LinearLayout updateButton ;
    private StartAppAd startAppAd = new StartAppAd(this);

    private void setupAds() {
        //--------------Banner Add ----------------------------------------------
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @SuppressLint("NewApi")
    private void populateInfo() {
        appNameView.setText(getPackageManager().getApplicationLabel(
                packageInfo.applicationInfo));
        Drawable appIcon = getPackageManager().getApplicationIcon(
                packageInfo.applicationInfo);
        packageName = packageInfo.packageName;
        iconView.setImageDrawable(appIcon);
        // No space follows the colon, so a versionName of "2.1" shows as "Version:2.1".
        versionView.setText("Version:" + packageInfo.versionName);
        // The int target SDK becomes plain text, for example 26 becomes "26".
        targetSdkView.setText(Integer
                .toString(packageInfo.applicationInfo.targetSdkVersion));
        pathView.setText(packageInfo.applicationInfo.sourceDir);
        openView.setOnClickListener(new ApplicationUpdateInfoLaunchListener(this));
        updateView.setOnClickListener(new UpdateClickListener2(this));
        UpdateChecker checker = new UpdateChecker(this,this);//Instantiate
        // The check type is set before checkForUpdate starts. checkForUpdate receives the
        // installed versionName and packageName, and its outcome arrives through the callbacks
        // below.
        checker.setCheckType(2);
        checker.checkForUpdate(packageInfo.versionName,packageInfo.packageName);
    }

    @Override
    public void onUpdateAvailable(String ver, String url) {
        // The version found shows in the label, for example "Click to Update available: 3.0".
        // Enabling the view lets taps reach UpdateClickListener2.
        updateView.setText("Click to Update available: " + ver);
        updateButton.setBackgroundResource(R.drawable.button_round1);
        updateView.setEnabled(true);
    }

    @Override
    public void onAppUnpublished() {
        updateView.setText("App unpublished");
        // A disabled view does not deliver clicks, so UpdateClickListener2 cannot fire in this
        // state.
        updateView.setEnabled(false);
    }

    @Override
    public void onNewVersionAvailable(String ver, String url) {
        // Handled exactly like onUpdateAvailable.
        updateView.setText("Click to Update available: " + ver);
        updateButton.setBackgroundResource(R.drawable.button_round1);
        updateView.setEnabled(true);
    }

    @Override
    public void onNetworkError() {
        updateView.setText("Network Error");
        updateView.setEnabled(false);
    }

    @Override
    public void onError() {
        updateView.setText("Error");
        updateView.setEnabled(false);
    }

    @Override
    public void onStoreError() {
        updateView.setText("Store Error");
        updateView.setEnabled(false);
    }

    @Override
    public void onNoUpdate(String ver, String url) {
        // Shows the reported version, for example "No Update: 2.1", and turns clicks off.
        updateView.setText("No Update: " + ver);
        updateView.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same order as the other screens: framework back handling, then the StartApp hook, then
        // finish().
        startAppAd.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_app_update_info);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        setupAds();
        context = this;

        // setStatusBarColor exists only from API 21. The status bar colour only shows once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and translucent status is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ImageView close = (ImageView) findViewById(R.id.iv_back);
        close.setOnClickListener(new ApplicationUpdateInfoCloseListener(this));

        iconView = (ImageView) findViewById(R.id.icon_iv);
        appNameView = (TextView) findViewById(R.id.appname_tv);
        versionView = (TextView) findViewById(R.id.version_tv);
        targetSdkView = (TextView) findViewById(R.id.targetsdk_tv);
        pathView = (TextView) findViewById(R.id.path_tv);
        openView = (TextView) findViewById(R.id.open_tv);
        updateView=(TextView) findViewById(R.id.update_tv);
        updateButton = (LinearLayout) findViewById(R.id.button_update);

        try {
            // The extra is expected to hold a PackageInfo. Any exception here, such as missing
            // extras, is only printed, and packageInfo keeps its previous value.
            packageInfo = (PackageInfo) getIntent().getExtras().get("info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        populateInfo();
    }


}
