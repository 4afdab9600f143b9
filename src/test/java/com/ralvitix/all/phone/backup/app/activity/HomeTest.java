/*
 * Checks the home screen: its title, the start button that opens the menu, the rate button that
 * opens this app's store page, and the back key that opens ExitActivity and closes home. Home also
 * fetches a list of promoted apps from the links server in the background and inflates a grid of
 * them into link_layout. The tests wait for that work, then check the grid's entries, that a tap
 * opens an entry's market page, and that no grid is added when the server is stopped. Without a
 * store app, the rate button falls back to a toast.
 */
package com.ralvitix.all.phone.backup.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvitix.all.phone.backup.app.Activity_Button;
import com.ralvitix.all.phone.backup.app.Activity_Policy;
import com.ralvitix.all.phone.backup.app.ExitActivity;
import com.ralvitix.all.phone.backup.app.R;
import com.ralvitix.all.phone.backup.app.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /**
     * Reads and removes the next recorded start. Each call uses up one start, so the checks must
     * follow the order of the taps.
     */
    private static String nextStarted(Activity_Home home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsItsTitleAndItsControlsLeadOn() {
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        assertEquals(home.getString(R.string.app_name),
                ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());

        home.findViewById(R.id.ivStart).performClick();
        assertEquals(Activity_Button.class.getName(), nextStarted(home));

        home.findViewById(R.id.ivRate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate URI is built from the app's own package name, whatever the build sets it to.
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());

        home.onBackPressed();
        // Back does more than close home: it starts ExitActivity and then finishes.
        assertEquals(ExitActivity.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void promotedAppsLeaveThisAppOutAndATapOpensTheirStorePage() {
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        // The links are loaded in the background and added on the main thread. Without this wait,
        // link_layout would have no child yet and getChildAt(0) would give null.
        TestSupport.finishBackgroundTasks();

        View links = ((RelativeLayout) home.findViewById(R.id.link_layout)).getChildAt(0);
        GridView grid = links.findViewById(R.id.bottom_gridview);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(2, adapter.getCount());
        // getView with no view to reuse inflates a fresh row, so the row can be read and clicked
        // without the grid ever laying out.
        View first = adapter.getView(0, null, grid);
        assertEquals("Notes", ((TextView) first.findViewById(R.id.bottom_name)).getText().toString());
        assertEquals("Weather", ((TextView) adapter.getView(1, null, grid)
                .findViewById(R.id.bottom_name)).getText().toString());

        // The tap goes to the row's app_lay view, where the test expects the click listener,
        // rather than through performItemClick on the grid.
        first.findViewById(R.id.app_lay).performClick();
        assertEquals("market://details?id=com.example.notes",
                shadowOf(home).getNextStartedActivity().getDataString());

        // ad_txt sits in the same inflated links view as the grid.
        links.findViewById(R.id.ad_txt).performClick();
        assertEquals(Activity_Policy.class.getName(), nextStarted(home));
    }

    @Test
    public void withTheLinksServerDownHomeShowsNoGrid() {
        // Stopping the server before home is built makes the links request fail. The screen then
        // adds nothing, and the start button still works.
        server.stop();
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        TestSupport.finishBackgroundTasks();

        assertEquals(0, ((RelativeLayout) home.findViewById(R.id.link_layout)).getChildCount());
        home.findViewById(R.id.ivStart).performClick();
        assertEquals(Activity_Button.class.getName(), nextStarted(home));
    }

    @Test
    public void rateWithoutAStoreAppTellsSo() {
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        // With activity checks on and no store app installed, the market intent cannot be resolved
        // and starting it throws, which home answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        home.findViewById(R.id.ivRate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
