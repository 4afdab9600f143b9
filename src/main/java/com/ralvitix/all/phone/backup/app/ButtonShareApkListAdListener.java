/*
 * Listens to the share-list interstitial on the button screen. It ignores load results, and on
 * close opens the share list and refreshes the screen's ads.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens ShareApkList_Activity, matching ButtonShareApkListClickListener.
 */
class ButtonShareApkListAdListener extends AdListener {

    final Activity_Button buttonActivity;

    ButtonShareApkListAdListener(Activity_Button buttonActivity) {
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
        this.buttonActivity.startActivity(new Intent(this.buttonActivity, ShareApkList_Activity.class));
        // Called after each close, so shareAd can be ready for the next tap on the share button.
        this.buttonActivity.reloadAds();
    }
}
