package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Starts the package named by packageName from the uninstall info screen.
 */
class UninstallInfoLaunchListener implements View.OnClickListener {

    final Activity_Uninstall_Info uninstallInfoActivity;

    UninstallInfoLaunchListener(Activity_Uninstall_Info uninstallInfoActivity) {
        this.uninstallInfoActivity = uninstallInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent or a failed start lands in the empty catch, and the tap does
        // nothing.
        try {
            Intent intent = this.uninstallInfoActivity.getPackageManager().getLaunchIntentForPackage(this.uninstallInfoActivity.packageName);
            this.uninstallInfoActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
