/*
 * Completes a tapped row on the system app update list once its interstitial closes. It opens
 * SystemAppUpdateInfo with the packageInfo stored by the row click and calls loadInterstitial() so
 * the next tap can show an ad again.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * Mirrors SystemAppUpdateItemClickListener: onAdClosed() opens SystemAppUpdateInfo with the stored
 * packageInfo.
 */
class SystemAppUpdateAdListener extends AdListener {

    final SystemAppUpdate systemAppUpdateActivity;

    SystemAppUpdateAdListener(SystemAppUpdate systemAppUpdateActivity) {
        this.systemAppUpdateActivity = systemAppUpdateActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent i =  new Intent(this.systemAppUpdateActivity, SystemAppUpdateInfo.class);
        // Taken from the activity at close time, so it is the last row tapped before show().
        i.putExtra("info", this.systemAppUpdateActivity.packageInfo);
        this.systemAppUpdateActivity.startActivity(i);
        this.systemAppUpdateActivity.loadInterstitial();
    }
}
