/*
 * Handles the interstitial behind the update button on the button screen. Load events are ignored;
 * closing the ad opens the update list screen and refreshes the screen's ads.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() starts Activity_Application_Update with no extras, as the button click does.
 */
class ButtonApplicationUpdateAdListener extends AdListener {

    final Activity_Button buttonActivity;

    ButtonApplicationUpdateAdListener(Activity_Button buttonActivity) {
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
        Intent intent = new Intent(this.buttonActivity, Activity_Application_Update.class);
        this.buttonActivity.startActivity(intent);
        // Runs on every close, so a later tap can find a loaded ad again instead of taking the
        // direct path.
        this.buttonActivity.reloadAds();
    }
}
