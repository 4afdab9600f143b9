/*
 * Maps the uninstall detail screen's back control to onBackPressed(), leaving it as the hardware
 * back key would.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class UninstallInfoBackListener implements View.OnClickListener {

    final Activity_Uninstall_Info uninstallInfoActivity;

    UninstallInfoBackListener(Activity_Uninstall_Info uninstallInfoActivity) {
        this.uninstallInfoActivity = uninstallInfoActivity;
    }

    @Override
    public void onClick(View v) {
        this.uninstallInfoActivity.onBackPressed();
    }
}
