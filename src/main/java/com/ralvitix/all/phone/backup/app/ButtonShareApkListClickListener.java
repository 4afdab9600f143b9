/*
 * Gates the share-list button behind shareAd. A loaded ad is shown and
 * ButtonShareApkListAdListener navigates when it closes; otherwise ShareApkList_Activity opens at
 * once.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

class ButtonShareApkListClickListener implements View.OnClickListener {

    final Activity_Button buttonActivity;

    ButtonShareApkListClickListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() is true, only show() runs and nothing is started here.
        if (this.buttonActivity.shareAd.isLoaded()) {
            this.buttonActivity.shareAd.show();
            return;
        }
        this.buttonActivity.startActivity(new Intent(this.buttonActivity, ShareApkList_Activity.class));
    }
}
