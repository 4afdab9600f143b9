/*
 * Click handler that passes the exit screen's own package name to PlayStore, so the link points at
 * this app.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Rate on the exit screen opens this app's store page.
 */
class RateClickListener implements View.OnClickListener {

    final ExitActivity activity;

    RateClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PlayStore.openDetails(activity, activity.getPackageName());
    }
}
