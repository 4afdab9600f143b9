/*
 * Handles the interstitial on the update list screen. Load results are ignored. When the ad is
 * dismissed, it opens the detail screen for the package the update screen last stored, then has
 * that screen prepare its next interstitial.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Activity_Application_Update_Info with the update screen's packageInfo under the key
 * "info".
 */
class ApplicationUpdateAdListener extends AdListener {

    /**
     * The owning update screen. Its packageInfo is read and its reloadInterstitial() is called
     * here.
     */
    final Activity_Application_Update applicationUpdateActivity;

    ApplicationUpdateAdListener(Activity_Application_Update applicationUpdateActivity) {
        this.applicationUpdateActivity = applicationUpdateActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.applicationUpdateActivity, Activity_Application_Update_Info.class);
        // packageInfo is read when the ad closes, not when it is shown. It carries whatever the
        // update screen stored last.
        i.putExtra("info", this.applicationUpdateActivity.packageInfo);
        this.applicationUpdateActivity.startActivity(i);
        this.applicationUpdateActivity.reloadInterstitial();
    }
}
