/*
 * Click handler that reads the activity's packageName field at click time, not at construction,
 * and hands it with the activity as context to PlayStore.openDetails.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * The update button of SystemAppUpdateInfo: opens the shown app's store page.
 */
class UpdateClickListener implements View.OnClickListener {

    final SystemAppUpdateInfo systemAppUpdateInfoActivity;

    UpdateClickListener(SystemAppUpdateInfo systemAppUpdateInfoActivity) {
        this.systemAppUpdateInfoActivity = systemAppUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        PlayStore.openDetails(systemAppUpdateInfoActivity, systemAppUpdateInfoActivity.packageName);
    }
}
