/*
 * Listens to the system-update interstitial on the button screen. It ignores load results, and on
 * close opens SystemUpdateMain and refreshes the ads.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() starts SystemUpdateMain without extras, matching ButtonSystemUpdateClickListener.
 */
class ButtonSystemUpdateAdListener extends AdListener {

    final Activity_Button buttonActivity;

    ButtonSystemUpdateAdListener(Activity_Button buttonActivity) {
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
        Intent intent = new Intent(this.buttonActivity, SystemUpdateMain.class);
        this.buttonActivity.startActivity(intent);
        // Refreshes after every close so the next tap on the system button may show an ad instead
        // of navigating directly.
        this.buttonActivity.reloadAds();
    }
}
