/*
 * Checks through Robolectric that the menu screen Activity_Button and the SystemUpdateMain screen
 * start the right next screen or system settings for each button, and close when their arrow is
 * tapped. Each test builds the activity through its whole lifecycle with setup(), clicks views by
 * id, and reads the intents that the shadow activity recorded instead of really starting them.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Clicks the view and returns the class name of the activity the click started.
     * getNextStartedActivity also removes that intent from the shadow's queue, so each of several
     * taps in a row reads its own start. A click that starts nothing gives null, and this line
     * then throws a NullPointerException.
     */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFourButtonsOpenTheirScreensAndTheArrowGoesBack() {
        Activity_Button menu = Robolectric.buildActivity(Activity_Button.class).setup().get();
        assertEquals(Activity_Application_Update.class.getName(), tap(menu, R.id.app_update));
        assertEquals(SystemUpdateMain.class.getName(), tap(menu, R.id.syetem));
        assertEquals(Activity_Uninstall.class.getName(), tap(menu, R.id.app_uninstall));
        assertEquals(ShareApkList_Activity.class.getName(), tap(menu, R.id.lin_apkshare));

        menu.findViewById(R.id.arrow).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void systemUpdateOpensTheSystemAppsOrThePhonesDeviceInfo() {
        SystemUpdateMain system = Robolectric.buildActivity(SystemUpdateMain.class).setup().get();
        system.findViewById(R.id.system_app_update).performClick();
        Intent apps = shadowOf(system).getNextStartedActivity();
        assertEquals(SystemAppUpdate.class.getName(), apps.getComponent().getClassName());
        assertEquals("sysapp", apps.getStringExtra("sysapp"));

        system.findViewById(R.id.phone_update).performClick();
        // The device-info settings are started for a result, so they are read from the for-result
        // queue, where they carry request code 0.
        ShadowActivity.IntentForResult phone = shadowOf(system).getNextStartedActivityForResult();
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", phone.intent.getAction());
        assertEquals(0, phone.requestCode);

        system.findViewById(R.id.arrow).performClick();
        assertTrue(system.isFinishing());
    }
}
