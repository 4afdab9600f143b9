package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Checks updateAd. ButtonApplicationUpdateAdListener opens the same screen through its onAdClosed().
 */
class ButtonApplicationUpdateClickListener implements View.OnClickListener {

    final Activity_Button buttonActivity;

    ButtonApplicationUpdateClickListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() is true, only show() runs and Activity_Application_Update is not started here.
        if (this.buttonActivity.updateAd.isLoaded()) {
            this.buttonActivity.updateAd.show();
            return;
        }
        this.buttonActivity.startActivity(new Intent(this.buttonActivity, Activity_Application_Update.class));
    }
}
