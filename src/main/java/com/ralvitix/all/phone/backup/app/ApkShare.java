/*
 * Builds an ACTION_SEND intent carrying the installed APK of the app in Share_activtiy and starts
 * it, either aimed at one package or wrapped in a chooser.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * Sends the APK file of the app that Share_activtiy shows.
 */
final class ApkShare {

    /**
     * The MIME type for Android package files, so apps that accept APKs match the intent.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private ApkShare() {
    }

    /**
     * Hands the APK to the app of targetPackage, or, when it is null, to the one the user picks
     * from a chooser. A toast tells when no app takes it.
     */
    static void send(Share_activtiy activity, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(APK_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(activity.packageInfo.applicationInfo.sourceDir)));
        if (targetPackage != null) {
            // setPackage limits resolution to that one app; if it is not installed, startActivity
            // throws and the toast below shows.
            intent.setPackage(targetPackage);
        } else {
            intent = Intent.createChooser(intent, "Share APK");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to share the APK", Toast.LENGTH_LONG).show();
        }
    }
}
