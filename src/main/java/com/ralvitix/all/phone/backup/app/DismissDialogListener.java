/*
 * Closes one AlertDialog fixed at construction when a dialog button is clicked.
 */
package com.ralvitix.all.phone.backup.app;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog  dialog;

    DismissDialogListener(ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialog1, int which) {
        // Dismisses the dialog given to the constructor, not the callback's dialog1, so it closes
        // that same dialog whichever dialog fires the click.
        dialog.dismiss();

    }
}
