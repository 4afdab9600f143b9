/*
 * Helper shared by the rate, update and promoted-app listeners: it fires an ACTION_VIEW for a
 * market details link.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens an app's store page, as Home's Rate button does.
 */
public final class PlayStore {

    private PlayStore() {
    }

    /**
     * The market: scheme needs an app that handles it; without one the toast is shown.
     */
    public static void openDetails(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
