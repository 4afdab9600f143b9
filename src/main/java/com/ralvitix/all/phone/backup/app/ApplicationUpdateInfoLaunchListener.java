/*
 * Starts the app named by the detail screen's packageName, using the launch intent from the
 * package manager, and falls back to a short toast when that fails.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ApplicationUpdateInfoLaunchListener implements View.OnClickListener {

    final Activity_Application_Update_Info applicationUpdateInfoActivity;

    ApplicationUpdateInfoLaunchListener(Activity_Application_Update_Info applicationUpdateInfoActivity) {
        this.applicationUpdateInfoActivity = applicationUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent or a failed start shows a toast.
        try {
            // getLaunchIntentForPackage gives null when the package has no launchable entry.
            // startActivity then throws, which reaches the catch.
            Intent intent = this.applicationUpdateInfoActivity.getPackageManager().getLaunchIntentForPackage(this.applicationUpdateInfoActivity.packageName);
            this.applicationUpdateInfoActivity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.applicationUpdateInfoActivity, "This app can't be opened", Toast.LENGTH_SHORT).show();
        }
    }
}
