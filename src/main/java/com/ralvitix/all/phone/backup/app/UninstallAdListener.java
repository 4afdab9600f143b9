/*
 * Completes a tapped row on the uninstall list once its interstitial closes. It then calls
 * loadInterstitial() so that a later tap can go through an ad again.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * Mirrors UninstallItemClickListener: onAdClosed() opens Activity_Uninstall_Info with the stored
 * packageInfo.
 */
class UninstallAdListener extends AdListener {

    final Activity_Uninstall uninstallActivity;

    UninstallAdListener(Activity_Uninstall uninstallActivity) {
        this.uninstallActivity = uninstallActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.uninstallActivity, Activity_Uninstall_Info.class);
        // Read at close time, so it holds the row that UninstallItemClickListener saved just
        // before show().
        i.putExtra("info", this.uninstallActivity.packageInfo);
        this.uninstallActivity.startActivity(i);
        this.uninstallActivity.loadInterstitial();
    }
}
