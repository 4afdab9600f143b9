/*
 * Checks the splash screen's permission flow. On start the screen asks for the storage and phone
 * permissions at once, and the test plays the user's answer back through the shadow as the result
 * of the system's permission dialog. With all permissions granted, home opens after ten seconds of
 * main-looper time and the splash finishes. With some denied and a rationale due, an alert
 * explains them: its OK asks again for just the denied permissions and its cancel closes the
 * splash. When they are denied with no rationale due, the screen shows a toast pointing to
 * settings and does nothing more.
 */
package com.ralvitix.all.phone.backup.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};
    /**
     * 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
     */
    private static final int[] GRANTED = {0, 0, 0};
    private static final int[] DENIED = {-1, -1, -1};

    private Splash_Screen startSplash() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // The request must list the three permissions in this order, because answer pairs results
        // with them by position.
        assertArrayEquals(PERMISSIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        return splash;
    }

    /** The user answers the system's permission dialog that the splash opened. */
    private static void answer(Splash_Screen splash, int[] results) {
        // Results pair with the asked permissions by index, so the results array must be at least
        // as long as the last request.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        for (int i = 0; i < asked.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                // Granting in the application shadow makes later checkSelfPermission calls agree
                // with the answer. Denied permissions are simply left ungranted.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
            }
        }
        // Robolectric records requestPermissions as a started activity, so the dialog's intent is
        // taken from the start queue and answered like any result.
        Intent dialog = shadowOf(splash).getNextStartedActivity();
        // These extras carry the names and results that Activity passes on to
        // onRequestPermissionsResult.
        shadowOf(splash).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void grantedPermissionsOpenHomeOnceTheWaitIsOver() {
        Splash_Screen splash = startSplash();
        answer(splash, GRANTED);

        // After nine seconds of looper time nothing has started; the tenth second releases the
        // delayed start of home, so the delay lies between 9 and 10 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity_Home.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Home is started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsShowTheRationaleWhoseOkAsksAgainAndCancelCloses() {
        // Only the phone permission has a rationale due, and it is the one denied in the answer
        // below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(PERMISSIONS[2], true);
        Splash_Screen splash = startSplash();
        answer(splash, new int[] {0, 0, -1});

        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted before the new request is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The second request asks only for the permission that is still missing.
        assertArrayEquals(new String[] {PERMISSIONS[2]},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertFalse(splash.isFinishing());

        // A one-element answer matches the one-element second request.
        answer(splash, new int[] {-1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the full ten seconds shows that cancelling leaves no delayed start of home
        // behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void permissionsDeniedForGoodSendTheUserToSettings() {
        Splash_Screen splash = startSplash();
        answer(splash, DENIED);

        // With no rationale due for any denied permission, there is no alert, only the toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The phone permission is still reported as denied, since answer granted nothing.
        assertEquals(PackageManager.PERMISSION_DENIED, splash.checkSelfPermission(PERMISSIONS[2]));
    }
}
