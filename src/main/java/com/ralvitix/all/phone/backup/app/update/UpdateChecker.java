/*
 * Runs one store lookup per checkForUpdate call: a new thread fetches the details page and posts
 * the status and body to the main looper, where deliver makes exactly one listener call. The
 * version scraped from the softwareVersion markup is compared by equality or, for type 2, as
 * dotted numbers; checkType is read on delivery, not at the call.
 */
package com.ralvitix.all.phone.backup.app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the store whether it holds a newer version of a package than the installed one. The store's
 * details page is fetched off the main thread; the listener hears the outcome on the main thread.
 */
public class UpdateChecker {

    /**
     * The details-page address up to the package name; the system property store.url replaces it.
     */
    static final String DEFAULT_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private static final int UNREACHABLE = -1;
    /**
     * Group 1 is the text after the tag's closing bracket up to the next '<', trimmed; e.g.
     * itemprop="softwareVersion"> 1.4.2 < yields 1.4.2.
     */
    private static final Pattern SOFTWARE_VERSION =
            Pattern.compile("itemprop=\"softwareVersion\"[^>]*>\\s*([^<]*?)\\s*<");
    /**
     * Used with matches(), so 1.3 and 10 pass while 1..3, .3 and 1.3-beta fail.
     */
    private static final Pattern DOTTED = Pattern.compile("\\d+(\\.\\d+)*");

    private final UpdateListener listener;
    /**
     * Bound to the main looper, so listener calls happen on the UI thread whatever thread started
     * the check.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int checkType;

    public UpdateChecker(Context context, UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 2 compares dotted version numbers; any other type only tells whether the two versions differ.
     */
    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void checkForUpdate(final String installedVersion, String packageName) {
        // Read on each call; e.g. the default prefix with com.example.notes ends in
        // ?id=com.example.notes.
        final String storeUrl = System.getProperty("store.url", DEFAULT_STORE_URL) + packageName;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String page = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(storeUrl).openConnection();
                    try {
                        code = connection.getResponseCode();
                        // The error stream can be null, so an empty page stands in for it.
                        InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                        page = body == null ? "" : read(body);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // Also reached when the body read fails after a good status, so a dropped
                    // connection reports a network error.
                    code = UNREACHABLE;
                }
                final int status = code;
                final String storePage = page;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(status, storePage, installedVersion, storeUrl);
                    }
                });
            }
        }).start();
    }

    private void deliver(int status, String page, String installedVersion, String storeUrl) {
        // A 500 or any code other than 404 falls through to parsing, so a body without the markup
        // ends in onStoreError.
        if (status == UNREACHABLE) {
            listener.onNetworkError();
            return;
        }
        if (status == HttpURLConnection.HTTP_NOT_FOUND) {
            listener.onAppUnpublished();
            return;
        }
        Matcher matcher = SOFTWARE_VERSION.matcher(page);
        // Whitespace alone between the tags gives an empty group and counts as no version.
        if (!matcher.find() || matcher.group(1).isEmpty()) {
            listener.onStoreError();
            return;
        }
        String storeVersion = matcher.group(1);
        if (installedVersion == null) {
            listener.onError();
        } else if (checkType != 2) {
            // Plain string equality: store 1.2 against installed 1.2.0 reports an update, where
            // type 2 would call them equal.
            if (storeVersion.equals(installedVersion)) {
                listener.onNoUpdate(installedVersion, storeUrl);
            } else {
                listener.onUpdateAvailable(storeVersion, storeUrl);
            }
        } else if (!DOTTED.matcher(installedVersion).matches() || !DOTTED.matcher(storeVersion).matches()) {
            listener.onError();
        } else if (isHigher(storeVersion, installedVersion)) {
            listener.onNewVersionAvailable(storeVersion, storeUrl);
        } else {
            listener.onNoUpdate(installedVersion, storeUrl);
        }
    }

    /**
     * Compares dotted numbers part by part; a missing part counts as 0, so 1.2 equals 1.2.0.
     */
    private static boolean isHigher(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        // Runs to the longer length; e.g. 1.10 against 1.9: first parts 1 and 1 tie, then 10 beats
        // 9, so the result is true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            BigInteger x = i < a.length ? new BigInteger(a[i]) : BigInteger.ZERO;
            BigInteger y = i < b.length ? new BigInteger(b[i]) : BigInteger.ZERO;
            if (x.compareTo(y) != 0) {
                return x.compareTo(y) > 0;
            }
        }
        return false;
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
