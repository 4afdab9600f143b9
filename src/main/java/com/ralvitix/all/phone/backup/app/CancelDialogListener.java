package com.ralvitix.all.phone.backup.app;

import android.content.DialogInterface;

/**
 * Handler for the No button of the prompt built by PlayStoreDialogListener.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlayStoreDialogListener parentListener;

    CancelDialogListener(PlayStoreDialogListener parentListener) {
        this.parentListener = parentListener;
    }

    /**
     * Just dismisses the dialog.
     *
     * @param dialog the dialog to dismiss
     * @param which  the clicked button
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
