/*
 * Gates the uninstall button behind uninstallAd. A loaded ad is shown and
 * ButtonUninstallAdListener navigates when it closes; otherwise Activity_Uninstall opens right
 * away.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

class ButtonUninstallClickListener implements View.OnClickListener {

    final Activity_Button buttonActivity;

    ButtonUninstallClickListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() is true, only show() runs and no activity starts here.
        if (this.buttonActivity.uninstallAd.isLoaded()) {
            this.buttonActivity.uninstallAd.show();
            return;
        }
        this.buttonActivity.startActivity(new Intent(this.buttonActivity, Activity_Uninstall.class));
    }
}
