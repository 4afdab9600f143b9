/*
 * Robolectric tests for the four app-list screens: each test installs two packages, one system and
 * one not, builds a screen and checks which packages it lists, what a row shows and which info
 * screen a tap opens. TestSupport does the install, list reading and row taps.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    /**
     * Runs before each test, so every screen sees the same two packages; true marks Weather as a
     * system app, as the filters below show.
     */
    @Before
    public void installApps() {
        TestSupport.install("com.example.notes", "Notes", "1.0.0", false);
        TestSupport.install("com.example.weather", "Weather", "1.3", true);
    }

    /**
     * The tapped row's intent must name the info activity and carry the PackageInfo under the
     * extra key info; a missing extra fails with a null pointer.
     */
    private static void assertOpens(Class<?> info, String pkg, Intent intent) {
        assertEquals(info.getName(), intent.getComponent().getClassName());
        assertEquals(pkg, ((PackageInfo) intent.getParcelableExtra("info")).packageName);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void applicationUpdateListsTheNonSystemAppsWithTheirDetails() {
        Activity_Application_Update screen =
                Robolectric.buildActivity(Activity_Application_Update.class).setup().get();
        assertTrue(TestSupport.listed(screen).contains("com.example.notes"));
        assertFalse(TestSupport.listed(screen).contains("com.example.weather"));

        ListView list = screen.findViewById(R.id.applist);
        // The row is built at the listed index, since the test does not fix the list order.
        View row = list.getAdapter().getView(TestSupport.listed(screen).indexOf("com.example.notes"), null, list);
        assertEquals("Notes", text(row, R.id.appname));
        assertEquals("com.example.notes", text(row, R.id.package_tv));
        // Only the pattern is checked since the time depends on the run: a four-digit year, then
        // month, day, hours and minutes.
        assertTrue(text(row, R.id.install_tv).matches("Installed:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Only the prefix is checked, as the modify time varies.
        assertTrue(text(row, R.id.lastmodify).startsWith("Last Modified:"));
        assertEquals("Version:1.0.0", text(row, R.id.version_tv));

        assertOpens(Activity_Application_Update_Info.class, "com.example.notes", TestSupport.tapRow(screen, "com.example.notes"));
        // The arrow's click must finish the screen rather than start another.
        screen.findViewById(R.id.arrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void systemAppUpdateListsTheSystemApps() {
        SystemAppUpdate screen = Robolectric.buildActivity(SystemAppUpdate.class).setup().get();
        // The inverse of the update screen's filter: only system apps.
        assertTrue(TestSupport.listed(screen).contains("com.example.weather"));
        assertFalse(TestSupport.listed(screen).contains("com.example.notes"));

        assertOpens(SystemAppUpdateInfo.class, "com.example.weather", TestSupport.tapRow(screen, "com.example.weather"));
    }

    @Test
    public void uninstallListsEveryApp() {
        // No filter: system and non-system apps both appear.
        Activity_Uninstall screen = Robolectric.buildActivity(Activity_Uninstall.class).setup().get();
        assertTrue(TestSupport.listed(screen).contains("com.example.weather"));
        assertTrue(TestSupport.listed(screen).contains("com.example.notes"));

        assertOpens(Activity_Uninstall_Info.class, "com.example.weather", TestSupport.tapRow(screen, "com.example.weather"));
    }

    @Test
    public void shareApkListsTheNonSystemAppsByNameAndVersion() {
        // Same non-system filter as the update screen, but rows show only name and version.
        ShareApkList_Activity screen = Robolectric.buildActivity(ShareApkList_Activity.class).setup().get();
        assertTrue(TestSupport.listed(screen).contains("com.example.notes"));
        assertFalse(TestSupport.listed(screen).contains("com.example.weather"));

        ListView list = screen.findViewById(R.id.applist);
        View row = list.getAdapter().getView(TestSupport.listed(screen).indexOf("com.example.notes"), null, list);
        assertEquals("Notes", text(row, R.id.appname));
        assertEquals("Version:1.0.0", text(row, R.id.version_tv));

        assertOpens(Share_activtiy.class, "com.example.notes", TestSupport.tapRow(screen, "com.example.notes"));
    }
}
