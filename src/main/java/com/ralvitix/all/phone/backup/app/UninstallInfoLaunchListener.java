/*
 * Starts the app named by the uninstall detail screen's packageName through its launch intent. Any
 * failure shows a short toast.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class UninstallInfoLaunchListener implements View.OnClickListener {

    final Activity_Uninstall_Info uninstallInfoActivity;

    UninstallInfoLaunchListener(Activity_Uninstall_Info uninstallInfoActivity) {
        this.uninstallInfoActivity = uninstallInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent or a failed start shows a toast.
        try {
            // getLaunchIntentForPackage returns null when the package has nothing to launch.
            // startActivity then throws and the catch shows the toast.
            Intent intent = this.uninstallInfoActivity.getPackageManager().getLaunchIntentForPackage(this.uninstallInfoActivity.packageName);
            this.uninstallInfoActivity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.uninstallInfoActivity, "This app can't be opened", Toast.LENGTH_SHORT).show();
        }
    }
}
