/*
 * Gates the settings button behind secondInterstitialAd, an ad separate from the one on the system
 * app button. A shown ad leaves navigation to SystemUpdateMainSettingsAdListener; otherwise the
 * device information settings open at once.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class SystemUpdateMainSettingsClickListener implements View.OnClickListener {

    final SystemUpdateMain systemUpdateMainActivity;

    SystemUpdateMainSettingsClickListener(SystemUpdateMain systemUpdateMainActivity) {
        this.systemUpdateMainActivity = systemUpdateMainActivity;
    }

    @Override
    public void onClick(View v) {
        // When this ad is loaded, only show() runs. Settings open later, from onAdClosed().
        if (this.systemUpdateMainActivity.secondInterstitialAd.isLoaded()) {
            this.systemUpdateMainActivity.secondInterstitialAd.show();
            return;
        }

        // Any result returns with request code 0, the same code SystemUpdateMainSettingsAdListener
        // uses.
        Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
        this.systemUpdateMainActivity.startActivityForResult(intent, 0);
    }
}
