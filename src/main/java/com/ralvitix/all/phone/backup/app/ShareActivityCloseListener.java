/*
 * Finishes the share screen on click, returning to whichever activity launched it.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class ShareActivityCloseListener implements View.OnClickListener {

    final Share_activtiy shareActivity;

    ShareActivityCloseListener(Share_activtiy shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.shareActivity.finish();
    }
}
