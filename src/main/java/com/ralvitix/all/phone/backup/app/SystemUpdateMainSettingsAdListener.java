/*
 * Handles the interstitial behind the settings button on SystemUpdateMain. Load events are
 * ignored; on close it opens the device information settings screen and refreshes the main
 * screen's ads.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.provider.Settings;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() repeats SystemUpdateMainSettingsClickListener's navigation.
 */
class SystemUpdateMainSettingsAdListener extends AdListener {

    final SystemUpdateMain systemUpdateMainActivity;

    SystemUpdateMainSettingsAdListener(SystemUpdateMain systemUpdateMainActivity) {
        this.systemUpdateMainActivity = systemUpdateMainActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
        // Uses request code 0, the same as the click path, so a result handler sees one code
        // whichever path opened settings.
        this.systemUpdateMainActivity.startActivityForResult(intent, 0);
        this.systemUpdateMainActivity.refreshAds();
    }
}
