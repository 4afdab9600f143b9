/*
 * Maps the system app detail screen's back control to onBackPressed(), so it leaves the screen as
 * the system back key would.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class SystemAppUpdateInfoBackListener implements View.OnClickListener {

    final SystemAppUpdateInfo systemAppUpdateInfoActivity;

    SystemAppUpdateInfoBackListener(SystemAppUpdateInfo systemAppUpdateInfoActivity) {
        this.systemAppUpdateInfoActivity = systemAppUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        this.systemAppUpdateInfoActivity.onBackPressed();
    }
}
