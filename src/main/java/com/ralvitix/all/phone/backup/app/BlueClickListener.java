/*
 * Click handler that passes the share screen to ApkShare with the Bluetooth package as target, so
 * no chooser appears.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Sends the shown app's APK with Bluetooth (com.android.bluetooth).
 */
class BlueClickListener implements View.OnClickListener {

    final Share_activtiy shareActivity;

    BlueClickListener(Share_activtiy shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        ApkShare.send(shareActivity, "com.android.bluetooth");
    }
}
