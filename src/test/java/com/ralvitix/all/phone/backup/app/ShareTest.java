/*
 * Checks the screen that shares an installed app's APK. It is opened with the intent that tapping
 * the app's row in ShareApkList_Activity produced, and it shows the app's name and version. Each
 * share button starts an ACTION_SEND of the APK file. Bluetooth, Drive and Gmail aim that intent
 * at one package, while the more button wraps an unaimed send in a chooser. When no app can take
 * the intent, the screen shows a toast instead.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The file URI of the sourceDir that TestSupport.install gives com.example.notes; the sent
     * stream extra must equal it.
     */
    private static final Uri APK = Uri.parse("file:///data/app/com.example.notes/base.apk");

    private Share_activtiy share;

    @Before
    public void openTheAppFromTheList() {
        TestSupport.install("com.example.notes", "Notes", "1.0.0", false);
        ShareApkList_Activity list = Robolectric.buildActivity(ShareApkList_Activity.class).setup().get();
        // Building the share screen from the list's intent carries over whatever extras the list
        // put in it, as a real start would.
        share = Robolectric.buildActivity(Share_activtiy.class,
                TestSupport.tapRow(list, "com.example.notes")).setup().get();
    }

    private Intent tap(int id) {
        share.findViewById(id).performClick();
        return shadowOf(share).getNextStartedActivity();
    }

    private static void assertSendsTheApk(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        assertEquals(APK, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theFourButtonsSendTheApk() {
        assertEquals("Notes", ((TextView) share.findViewById(R.id.appname_tv)).getText().toString());
        assertEquals("Version:1.0.0", ((TextView) share.findViewById(R.id.version_tv)).getText().toString());

        Intent bluetooth = tap(R.id.lin_blue);
        assertSendsTheApk(bluetooth);
        assertEquals("com.android.bluetooth", bluetooth.getPackage());
        // Drive is checked only for its target package.
        assertEquals("com.google.android.apps.docs", tap(R.id.lin_drive).getPackage());
        Intent gmail = tap(R.id.lin_gmail);
        assertSendsTheApk(gmail);
        assertEquals("com.google.android.gm", gmail.getPackage());

        Intent chooser = tap(R.id.more_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent more = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertSendsTheApk(more);
        // The inner send names no package, so the chooser can offer any app that accepts it.
        assertEquals(null, more.getPackage());

        share.findViewById(R.id.iv_back).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void withoutTheAppToSendWithTheUserIsTold() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed activity matches. No Bluetooth package is installed here, so the click
        // fails and the screen must answer with its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.lin_blue).performClick();
        assertEquals("No app found to share the APK", ShadowToast.getTextOfLatestToast());
    }
}
