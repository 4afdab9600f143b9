/*
 * Click handler that only delegates to the exit activity's onBackPressed, so whatever that
 * override does also happens on Yes.
 */
package com.ralvitix.all.phone.backup.app;

import android.view.View;

/**
 * Yes on the exit screen leaves the app, as Back on that screen does.
 */
class YesClickListener implements View.OnClickListener {

    final ExitActivity activity;

    YesClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
