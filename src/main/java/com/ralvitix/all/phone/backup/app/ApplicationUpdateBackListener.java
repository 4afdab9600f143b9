/*
 * Gives the update screen's on-screen back control the same path as the system back key by calling
 * onBackPressed() on the held activity.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class ApplicationUpdateBackListener implements View.OnClickListener {

    final Activity_Application_Update applicationUpdateActivity;

    ApplicationUpdateBackListener(Activity_Application_Update applicationUpdateActivity) {
        this.applicationUpdateActivity = applicationUpdateActivity;
    }

    @Override
    public void onClick(View v) {
        this.applicationUpdateActivity.onBackPressed();
    }
}
