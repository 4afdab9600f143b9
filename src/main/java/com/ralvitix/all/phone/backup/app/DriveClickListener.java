/*
 * Click handler that calls ApkShare with the Drive package fixed as target; if Drive is missing,
 * ApkShare shows its toast.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Sends the shown app's APK with Drive (com.google.android.apps.docs).
 */
class DriveClickListener implements View.OnClickListener {

    final Share_activtiy shareActivity;

    DriveClickListener(Share_activtiy shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        ApkShare.send(shareActivity, "com.google.android.apps.docs");
    }
}
