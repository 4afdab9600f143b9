/*
 * Maps the share list's on-screen back control to onBackPressed(), the same path as the system
 * back key.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class ShareApkListBackListener implements View.OnClickListener {

    final ShareApkList_Activity shareApkListActivity;

    ShareApkListBackListener(ShareApkList_Activity shareApkListActivity) {
        this.shareApkListActivity = shareApkListActivity;
    }

    @Override
    public void onClick(View view) {
        this.shareApkListActivity.onBackPressed();
    }
}
