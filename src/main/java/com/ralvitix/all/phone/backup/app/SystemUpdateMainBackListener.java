/*
 * Routes the system update main screen's back control to onBackPressed(), matching the hardware
 * back key.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

class SystemUpdateMainBackListener implements View.OnClickListener {

    final SystemUpdateMain systemUpdateMainActivity;

    SystemUpdateMainBackListener(SystemUpdateMain systemUpdateMainActivity) {
        this.systemUpdateMainActivity = systemUpdateMainActivity;
    }

    @Override
    public void onClick(View v) {
        this.systemUpdateMainActivity.onBackPressed();
    }
}
