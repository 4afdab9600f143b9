/*
 * Robolectric tests of the exit screen against a stub server held by TestSupport.Server: the grid
 * of promoted apps and its confirm dialog, the Rate, No and Yes buttons, and two failure paths, a
 * stopped server and no network. Every test builds the screen through startExit so background work
 * is done before anything is checked.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.ralvitix.all.phone.backup.app.activity.Activity_Home;
import com.ralvitix.all.phone.backup.app.data.model.AppItem;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Held as a JUnit rule, so its per-test setup and teardown wrap every test here.
     */
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    private static ExitActivity startExit() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Lets the screen's background work finish before the test looks at its views.
        TestSupport.finishBackgroundTasks();
        return exit;
    }

    @Test
    public void exitShowsEveryExitAppAndAnItemsYesOpensItsStorePage() {
        ExitActivity exit = startExit();
        GridView grid = exit.findViewById(R.id.gvAppList);
        ListAdapter adapter = grid.getAdapter();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((AppItem) adapter.getItem(i)).getAppName());
        }
        assertEquals(Set.of("Music", "Camera", "Chess"), names);

        // Item 0 is used for both taps, so the dialog text and the store link are checked against
        // one app.
        AppItem first = (AppItem) adapter.getItem(0);
        adapter.getView(0, null, grid).findViewById(R.id.exit_lay).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + first.getAppName() + " in Google Play Store?",
                shadowOf(ask).getMessage().toString());
        // Negative must dismiss without starting any activity; the idle lets the dismissal run.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        adapter.getView(0, null, grid).findViewById(R.id.exit_lay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The market link must carry the same package as the item tapped.
        assertEquals("market://details?id=" + first.getPkgName(),
                shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void noReturnsHomeAndRateOpensThisAppsStorePage() {
        ExitActivity exit = startExit();

        exit.findViewById(R.id.btnrate).performClick();
        assertEquals("market://details?id=" + exit.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getDataString());

        // No must both start Home and finish the exit screen.
        exit.findViewById(R.id.btnno).performClick();
        assertEquals(Activity_Home.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    /** Stands for the process ending: the screen calls System.exit, which the test must survive. */
    private static final class ExitCalled extends SecurityException {
        /**
         * Keeps the code passed to System.exit so the test can assert it is 0.
         */
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void yesLeavesTheApp() {
        ExitActivity exit = startExit();
        // Clears kills recorded by earlier tests so wasKilled below reflects only this click.
        ShadowProcess.clearKilledProcesses();
        SecurityManager before = System.getSecurityManager();
        // Intercepts System.exit through checkExit; the previous manager is restored in finally so
        // later tests run normally.
        System.setSecurityManager(new SecurityManager() {
            // An empty override allows every other permission check, so only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // checkExit declares SecurityException, so this subclass carries the status out
                // through performClick instead of the JVM ending.
                throw new ExitCalled(status);
            }
        });
        try {
            exit.findViewById(R.id.btnyes).performClick();
            fail("the app did not end");
        } catch (ExitCalled e) {
            assertEquals(0, e.status);
        } finally {
            System.setSecurityManager(before);
        }
        // Since exit threw, the screen must have moved its task back and killed its process before
        // calling System.exit.
        assertTrue(shadowOf(exit).isTaskMovedToBack());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void withTheExitServerDownTheGridStaysEmpty() {
        server.stop();
        ExitActivity exit = startExit();

        // A failed fetch leaves no adapter set and no dialog shown.
        assertNull(((GridView) exit.findViewById(R.id.gvAppList)).getAdapter());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineTheExitScreenAsksForInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExitActivity exit = startExit();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // Dismissing the alert fetches nothing: the grid stays without an adapter.
        assertNull(((GridView) exit.findViewById(R.id.gvAppList)).getAdapter());
    }
}
