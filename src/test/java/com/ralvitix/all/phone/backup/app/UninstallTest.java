/*
 * Checks the screen for one installed app, reached by tapping the app's row in Activity_Uninstall,
 * which offers to open or uninstall it. Uninstalling is a system request started for a result. The
 * tests answer that request themselves through the shadow: a confirmed result must send the user
 * back to the menu screen Activity_Button and finish this screen, while a cancelled one leaves it
 * open.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UninstallTest {

    private ComponentName launcher;
    private Activity_Uninstall_Info info;

    @Before
    public void openTheAppFromTheList() {
        TestSupport.install("com.example.notes", "Notes", "1.0.0", false);
        // The launcher activity gives the open button something to start.
        launcher = TestSupport.addLauncher("com.example.notes");
        Activity_Uninstall list = Robolectric.buildActivity(Activity_Uninstall.class).setup().get();
        info = Robolectric.buildActivity(Activity_Uninstall_Info.class,
                TestSupport.tapRow(list, "com.example.notes")).setup().get();
    }

    /**
     * Taps uninstall and checks the request: ACTION_UNINSTALL_PACKAGE on a package: URI, asking
     * for a result, with request code 1, the code the later result is delivered under.
     */
    private ShadowActivity.IntentForResult tapUninstall() {
        info.findViewById(R.id.uninstall_tv).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals("package:com.example.notes", uninstall.intent.getDataString());
        assertTrue(uninstall.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertEquals(1, uninstall.requestCode);
        // Robolectric records startActivityForResult in both queues. Draining it here keeps the
        // plain queue empty for the checks that follow.
        shadowOf(info).getNextStartedActivity(); // the same start, in the list of plain starts
        return uninstall;
    }

    @Test
    public void aConfirmedUninstallReturnsToTheMainMenu() {
        assertEquals("Notes", ((TextView) info.findViewById(R.id.appname_tv)).getText().toString());
        info.findViewById(R.id.open_tv).performClick();
        assertEquals(launcher, shadowOf(info).getNextStartedActivity().getComponent());

        // receiveResult matches the request by its intent and calls onActivityResult with request
        // code 1.
        shadowOf(info).receiveResult(tapUninstall().intent, Activity.RESULT_OK, null);
        assertEquals(Activity_Button.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void aCancelledUninstallStaysOnTheApp() {
        shadowOf(info).receiveResult(tapUninstall().intent, Activity.RESULT_CANCELED, null);
        // Null shows that the cancelled result started nothing. This holds only because
        // tapUninstall drained the plain-start queue.
        assertNull(shadowOf(info).getNextStartedActivity());
        assertFalse(info.isFinishing());

        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
    }
}
