package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Checks systemAd. ButtonSystemUpdateAdListener opens the same SystemUpdateMain screen.
 */
class ButtonSystemUpdateClickListener implements View.OnClickListener {

    final Activity_Button buttonActivity;

    ButtonSystemUpdateClickListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() is true, only show() runs and navigation does not happen here.
        if (this.buttonActivity.systemAd.isLoaded()) {
            this.buttonActivity.systemAd.show();
            return;
        }
        this.buttonActivity.startActivity(new Intent(this.buttonActivity, SystemUpdateMain.class));
    }
}
