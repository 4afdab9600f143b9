/*
 * Ends the update detail screen on click by finishing it, which returns to the activity beneath it
 * in the back stack.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class ApplicationUpdateInfoCloseListener implements View.OnClickListener {

    final Activity_Application_Update_Info applicationUpdateInfoActivity;

    ApplicationUpdateInfoCloseListener(Activity_Application_Update_Info applicationUpdateInfoActivity) {
        this.applicationUpdateInfoActivity = applicationUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        this.applicationUpdateInfoActivity.finish();
    }
}
