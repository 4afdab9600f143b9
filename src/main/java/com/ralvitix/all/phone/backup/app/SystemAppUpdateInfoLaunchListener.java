/*
 * Launches the app whose packageName the system app detail screen holds, through the package
 * manager's launch intent. Failures end in a short toast instead of an exception.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SystemAppUpdateInfoLaunchListener implements View.OnClickListener {

    final SystemAppUpdateInfo systemAppUpdateInfoActivity;

    SystemAppUpdateInfoLaunchListener(SystemAppUpdateInfo systemAppUpdateInfoActivity) {
        this.systemAppUpdateInfoActivity = systemAppUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent or a failed start shows a toast.
        try {
            // A package with no launchable entry gives a null intent. startActivity then throws,
            // which is what reaches the catch.
            Intent intent = this.systemAppUpdateInfoActivity.getPackageManager().getLaunchIntentForPackage(this.systemAppUpdateInfoActivity.packageName);
            this.systemAppUpdateInfoActivity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.systemAppUpdateInfoActivity, "This app can't be opened", Toast.LENGTH_SHORT).show();
        }
    }
}
