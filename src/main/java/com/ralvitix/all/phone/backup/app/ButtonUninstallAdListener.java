/*
 * Listens to the uninstall interstitial on the button screen. It ignores load results, and on
 * close opens the uninstall list and refreshes the ads.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() starts Activity_Uninstall without extras, matching ButtonUninstallClickListener.
 */
class ButtonUninstallAdListener extends AdListener {

    final Activity_Button buttonActivity;

    ButtonUninstallAdListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.buttonActivity, Activity_Uninstall.class);
        this.buttonActivity.startActivity(intent);
        // Runs on each close, so uninstallAd can be loaded again before the next tap on the
        // uninstall button.
        this.buttonActivity.reloadAds();
    }
}
