/*
 * Gates the system app button behind interstitialAd. SystemUpdateMainAppAdListener carries out the
 * same navigation when the ad closes.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Opens SystemAppUpdate, unless interstitialAd.isLoaded() takes the other branch.
 */
class SystemUpdateMainAppClickListener implements View.OnClickListener {

    final SystemUpdateMain systemUpdateMainActivity;

    SystemUpdateMainAppClickListener(SystemUpdateMain systemUpdateMainActivity) {
        this.systemUpdateMainActivity = systemUpdateMainActivity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() is true, only show() runs.
        if (this.systemUpdateMainActivity.interstitialAd.isLoaded()) {
            this.systemUpdateMainActivity.interstitialAd.show();
            return;
        }
        Intent intent = new Intent(this.systemUpdateMainActivity, SystemAppUpdate.class);
        // Sets the same "sysapp" key and value as SystemUpdateMainAppAdListener, so both paths
        // hand SystemAppUpdate identical extras.
        intent.putExtra("sysapp", "sysapp");
        this.systemUpdateMainActivity.startActivity(intent);
    }
}
