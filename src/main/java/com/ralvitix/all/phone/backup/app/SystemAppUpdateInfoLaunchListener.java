package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Starts the package named by packageName.
 */
class SystemAppUpdateInfoLaunchListener implements View.OnClickListener {

    final SystemAppUpdateInfo systemAppUpdateInfoActivity;

    SystemAppUpdateInfoLaunchListener(SystemAppUpdateInfo systemAppUpdateInfoActivity) {
        this.systemAppUpdateInfoActivity = systemAppUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent or a failed start is swallowed by the empty catch. The tap then has
        // no visible effect.
        try {
            Intent intent = this.systemAppUpdateInfoActivity.getPackageManager().getLaunchIntentForPackage(this.systemAppUpdateInfoActivity.packageName);
            this.systemAppUpdateInfoActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
