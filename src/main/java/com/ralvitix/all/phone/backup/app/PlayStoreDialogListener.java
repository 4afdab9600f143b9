/*
 * Handles a tap on an exit-list row by asking, in a dialog themed with CustomDialogTheme, whether
 * to open that app in Google Play Store. Yes passes the position to OpenInPlayStoreListener; No
 * passes this listener to CancelDialogListener.
 */
package com.ralvitix.all.phone.backup.app;

import android.app.AlertDialog;
import android.view.View;

import com.ralvitix.all.phone.backup.app.data.model.AppItem;

class PlayStoreDialogListener implements View.OnClickListener {
    final ExitItemAdapter adapter;
    private final int             position;

    PlayStoreDialogListener(ExitItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The app name is read from adapter.items at click time, not stored when the row was
        // bound.
        new AlertDialog.Builder(adapter.activity, R.style.CustomDialogTheme).setTitle(((AppItem) adapter.items.get(position)).getAppName())
                .setMessage("Do you want to open " + ((AppItem) adapter.items.get(position)).getAppName() + " in Google Play Store?")
                .setPositiveButton("Yes",
                        new OpenInPlayStoreListener(this, position))
                .setNegativeButton("No", new CancelDialogListener(this)).show();
    }
}
