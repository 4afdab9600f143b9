/*
 * Click handler whose null target makes ApkShare wrap the send intent in a chooser rather than aim
 * it at one package.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Sends the shown app's APK through a chooser.
 */
class MoreClickListener implements View.OnClickListener {

    final Share_activtiy shareActivity;

    MoreClickListener(Share_activtiy shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        ApkShare.send(shareActivity, null);
    }
}
