/*
 * Checks the two app info screens opened from the list screens. They show the installed app's
 * label, version, target SDK and APK path, and ask the store, served by the stub server, for the
 * app's version. Until the answer arrives the update button is disabled. When the store knows a
 * version, the button shows it and opens the store's market page; for an app the store does not
 * know, the button stays disabled and shows a notice. The server rule points the store URL at the
 * stub for each test.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateInfoTest {

    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /** The info screen that a tap on the package's row of the list screen opens. */
    private static <T extends Activity> T openFromList(Class<? extends Activity> list, Class<T> info, String pkg) {
        // Builds the whole list screen so that its adapter is filled before tapRow looks for the
        // row. The info screen is then built from the intent that the tap started.
        Activity screen = Robolectric.buildActivity(list).setup().get();
        return Robolectric.buildActivity(info, TestSupport.tapRow(screen, pkg)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the store's answer, then taps the update button. */
    private static String updateFromStore(Activity info) {
        TextView update = info.findViewById(R.id.update_tv);
        // The button is enabled only once the store's answer is back, so waiting on isEnabled
        // waits for the background lookup.
        TestSupport.waitFor(update::isEnabled);
        update.performClick();
        return shadowOf(info).getNextStartedActivity().getDataString();
    }

    @Test
    public void applicationUpdateInfoShowsTheAppAndItsNewerStoreVersion() {
        TestSupport.install("com.example.notes", "Notes", "1.0.0", false);
        ComponentName launcher = TestSupport.addLauncher("com.example.notes");
        Activity_Application_Update_Info info = openFromList(Activity_Application_Update.class,
                Activity_Application_Update_Info.class, "com.example.notes");

        assertEquals("Notes", text(info, R.id.appname_tv));
        assertEquals("Version:1.0.0", text(info, R.id.version_tv));
        // 30 is the target SDK that TestSupport.install gives every app.
        assertEquals("30", text(info, R.id.targetsdk_tv));
        assertEquals("/data/app/com.example.notes/base.apk", text(info, R.id.path_tv));
        info.findViewById(R.id.open_tv).performClick();
        assertEquals(launcher, shadowOf(info).getNextStartedActivity().getComponent());

        // The store reports 2.1.0 for com.example.notes, which is newer than the installed 1.0.0.
        // The button therefore offers the update, and its label names the store's version.
        assertEquals("market://details?id=com.example.notes", updateFromStore(info));
        assertEquals("Click to Update available: 2.1.0", text(info, R.id.update_tv));

        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void systemAppUpdateInfoShowsTheSystemAppAndItsNewerStoreVersion() {
        // Installed as a system app so that it appears in SystemAppUpdate's list. Its version 1.3
        // is checked against the store's 1.4.
        TestSupport.install("com.example.weather", "Weather", "1.3", true);
        SystemAppUpdateInfo info = openFromList(SystemAppUpdate.class, SystemAppUpdateInfo.class,
                "com.example.weather");

        assertEquals("Weather", text(info, R.id.appname_tv));
        assertEquals("market://details?id=com.example.weather", updateFromStore(info));
        assertEquals("Click to Update available: 1.4", text(info, R.id.update_tv));

        info.findViewById(R.id.iv_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAppTheStoreDoesNotKnowLeavesTheUpdateButtonOff() {
        TestSupport.install("com.example.private", "Private", "1.0", false);
        Activity_Application_Update_Info info = openFromList(Activity_Application_Update.class,
                Activity_Application_Update_Info.class, "com.example.private");

        // The button stays disabled here, so only the notice text shows that the lookup has
        // finished, and the wait goes on that text.
        TestSupport.waitFor(() -> text(info, R.id.update_tv).equals("App unpublished"));
        assertFalse(info.findViewById(R.id.update_tv).isEnabled());
    }
}
