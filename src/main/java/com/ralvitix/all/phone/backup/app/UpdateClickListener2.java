/*
 * Click handler shaped like UpdateClickListener for the non-system update screen; it reads
 * packageName when clicked, so a value set after construction is the one used for the store page.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * The update button of Activity_Application_Update_Info: opens the shown app's store page.
 */
class UpdateClickListener2 implements View.OnClickListener {

    final Activity_Application_Update_Info applicationUpdateInfoActivity;

    UpdateClickListener2(Activity_Application_Update_Info applicationUpdateInfoActivity) {
        this.applicationUpdateInfoActivity = applicationUpdateInfoActivity;
    }

    @Override
    public void onClick(View v) {
        PlayStore.openDetails(applicationUpdateInfoActivity, applicationUpdateInfoActivity.packageName);
    }
}
