/*
 * Dialog button handler that looks up the tapped item in the adapter's list by the stored index
 * and opens that package's store page through PlayStore.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.DialogInterface;

import com.ralvitix.all.phone.backup.app.data.model.AppItem;

/**
 * Handler for the Yes button of the prompt built by PlayStoreDialogListener: opens the item's
 * store page.
 */
class OpenInPlayStoreListener implements DialogInterface.OnClickListener {
    final PlayStoreDialogListener parentListener;
    /**
     * Fixed when the dialog is built; the list read at click time must still hold an AppItem at
     * this index.
     */
    private final int position;

    OpenInPlayStoreListener(PlayStoreDialogListener parentListener, int position) {
        this.parentListener = parentListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppItem item = (AppItem) parentListener.adapter.items.get(position);
        PlayStore.openDetails(parentListener.adapter.activity, item.getPkgName());
    }
}
