/*
 * Shows one system app's details and runs an update check for its installed version. onCreate
 * loads a banner, colours the status bar, finds the views including updateButton, and reads the
 * PackageInfo from the "info" extra. It then calls bindAppInfo, which fills the details, attaches
 * the open and update listeners and starts an UpdateChecker with this activity as its
 * UpdateListener. Each callback rewrites updateView: an available or new version enables it and
 * changes updateButton's background, while the unpublished, no-update and error callbacks disable
 * it.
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

public class SystemAppUpdateInfo extends AppCompatActivity implements UpdateListener {

    TextView appNameView, versionView, pathView, updateView;
    TextView targetSdkView, openView;

    ImageView iconView;
    PackageInfo packageInfo;
    String packageName;
    Context context;
    /**
     * Container whose background only the update-available callbacks change.
     */
    LinearLayout updateButton;

    private void loadAd() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @SuppressLint("NewApi")
    private void bindAppInfo() {
        appNameView.setText(getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
        Drawable drawable = getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        packageName = packageInfo.packageName;
        iconView.setImageDrawable(drawable);
        versionView.setText("Version:" + packageInfo.versionName);
        targetSdkView.setText(Integer.toString(packageInfo.applicationInfo.targetSdkVersion));
        pathView.setText(packageInfo.applicationInfo.sourceDir);
        openView.setOnClickListener(new SystemAppUpdateInfoLaunchListener(this));
        updateView.setOnClickListener(new UpdateClickListener(this));
        // The checker is built with this activity as both context and listener.
        UpdateChecker checker = new UpdateChecker(this,this);
        checker.setCheckType(2);
        // Passes the installed versionName and the package name to the checker; its answer arrives
        // through the callbacks below.
        checker.checkForUpdate( packageInfo.versionName, packageInfo.packageName);
    }

    @Override
    public void onUpdateAvailable(String newVersion, String storeUrl) {
        // newVersion is shown and the view is enabled so it can take taps; storeUrl is not used
        // here.
        updateView.setText("Click to Update available: " + newVersion);
        updateButton.setBackgroundResource(R.drawable.button_round1);
        updateView.setEnabled(true);
    }

    @Override
    public void onNewVersionAvailable(String newVersion, String storeUrl) {
        // Handled exactly like onUpdateAvailable, so both report a newer version in the same way.
        updateView.setText("Click to Update available: " + newVersion);
        updateButton.setBackgroundResource(R.drawable.button_round1);
        updateView.setEnabled(true);
    }

    @Override
    public void onAppUnpublished() {
        // The button background is left as it was; only the text changes and taps are turned off.
        updateView.setText("App unpublished");
        updateView.setEnabled(false);
    }

    @Override
    public void onNoUpdate(String currentVersion, String storeUrl) {
        // Shows currentVersion, the installed one.
        updateView.setText("No Update: " + currentVersion);
        updateView.setEnabled(false);
    }


    @Override
    public void onError() {
        // Every failure callback disables updateView, so it cannot be tapped after a failed check.
        updateView.setText("Error");
        updateView.setEnabled(false);

    }

    @Override
    public void onNetworkError() {
        updateView.setText("Network Error");
        updateView.setEnabled(false);
    }

    @Override
    public void onStoreError() {
        updateView.setText("Store Error");
        updateView.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_system_app_update_info);
        loadAd();
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new SystemAppUpdateInfoBackListener(this));
        context = this;
        // setStatusBarColor exists from Lollipop on and needs system bar drawing on and
        // translucent status off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        iconView = (ImageView) findViewById(R.id.icon_iv);
        appNameView = (TextView) findViewById(R.id.appname_tv);
        versionView = (TextView) findViewById(R.id.version_tv);
        targetSdkView = (TextView) findViewById(R.id.targetsdk_tv);
        pathView = (TextView) findViewById(R.id.path_tv);
        openView = (TextView) findViewById(R.id.open_tv);
        updateView = (TextView) findViewById(R.id.update_tv);
        // Found before bindAppInfo, because the check it starts can call onUpdateAvailable, which
        // uses this view.
        updateButton = (LinearLayout) findViewById(R.id.button_update);
        try {
            // A missing extra or a wrong type is printed and leaves packageInfo unset.
            packageInfo = (PackageInfo) getIntent().getExtras().get("info");


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come after every view, including updateButton, has been found.
        bindAppInfo();


    }


}
