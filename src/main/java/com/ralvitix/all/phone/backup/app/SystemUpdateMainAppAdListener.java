/*
 * Handles the interstitial behind the system app button on SystemUpdateMain. Load events are
 * ignored; closing the ad opens SystemAppUpdate and calls refreshAds() on the main screen.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() repeats SystemUpdateMainAppClickListener's navigation, with the same "sysapp" extra.
 */
class SystemUpdateMainAppAdListener extends AdListener {

    final SystemUpdateMain systemUpdateMainActivity;

    SystemUpdateMainAppAdListener(SystemUpdateMain systemUpdateMainActivity) {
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
        Intent intent = new Intent(this.systemUpdateMainActivity, SystemAppUpdate.class);
        // The extra's key and value are the same string, matching the click path, so
        // SystemAppUpdate receives the same data whichever path opened it.
        intent.putExtra("sysapp", "sysapp");
        this.systemUpdateMainActivity.startActivity(intent);
        this.systemUpdateMainActivity.refreshAds();
    }
}
