/*
 * Sends the system app list's back control through onBackPressed(), the same path as the hardware
 * back key.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class SystemAppUpdateBackListener implements View.OnClickListener {

    final SystemAppUpdate systemAppUpdateActivity;

    SystemAppUpdateBackListener(SystemAppUpdate systemAppUpdateActivity) {
        this.systemAppUpdateActivity = systemAppUpdateActivity;
    }

    @Override
    public void onClick(View view) {
        this.systemAppUpdateActivity.onBackPressed();
    }
}
