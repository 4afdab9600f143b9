/*
 * Sends clicks on the button screen's back control to onBackPressed(), matching the hardware back
 * key.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class ButtonBackListener implements View.OnClickListener {

    final Activity_Button buttonActivity;

    ButtonBackListener(Activity_Button buttonActivity) {
        this.buttonActivity = buttonActivity;
    }

    @Override
    public void onClick(View v) {
        this.buttonActivity.onBackPressed();
    }
}
