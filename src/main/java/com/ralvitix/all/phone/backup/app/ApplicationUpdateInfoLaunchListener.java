package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

/**
 * Starts the package named by packageName on the info screen.
 */
class ApplicationUpdateInfoLaunchListener implements View.OnClickListener {

    final Activity_Application_Update_Info applicationUpdateInfoActivity;

    ApplicationUpdateInfoLaunchListener(Activity_Application_Update_Info applicationUpdateInfoActivity) {
        this.applicationUpdateInfoActivity = applicationUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the lookup or the start, including a null launch intent, is caught
        // and ignored. The tap then does nothing.
        try {
            Intent intent = this.applicationUpdateInfoActivity.getPackageManager().getLaunchIntentForPackage(this.applicationUpdateInfoActivity.packageName);
            this.applicationUpdateInfoActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
