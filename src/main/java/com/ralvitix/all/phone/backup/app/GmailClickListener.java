/*
 * Click handler that calls ApkShare with the Gmail package as target, skipping the chooser; a
 * missing Gmail ends in a toast.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Sends the shown app's APK with Gmail (com.google.android.gm).
 */
class GmailClickListener implements View.OnClickListener {

    final Share_activtiy shareActivity;

    GmailClickListener(Share_activtiy shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        ApkShare.send(shareActivity, "com.google.android.gm");
    }
}
