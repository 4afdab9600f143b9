/*
 * Sends the uninstall list's back control to onBackPressed(), the same path as the system back
 * key.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class UninstallBackListener implements View.OnClickListener {

    final Activity_Uninstall uninstallActivity;

    UninstallBackListener(Activity_Uninstall uninstallActivity) {
        this.uninstallActivity = uninstallActivity;
    }

    @Override
    public void onClick(View v) {
        this.uninstallActivity.onBackPressed();
    }
}
