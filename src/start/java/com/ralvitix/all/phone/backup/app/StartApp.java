/*
 * Drives one launch end to end: launch resolves the launcher activity and answers its permission
 * request, run advances the main looper past the splash wait and builds the activity it started,
 * and print walks that screen's visible views. The properties are set before launching so code
 * reading them afterwards gets the stub addresses.
 */
package com.ralvitix.all.phone.backup.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the app as a user would, with Robolectric as the Android host: the launcher activity of
 * the manifest, the permissions it asks for granted, the splash's wait let pass; then prints what
 * Home shows. The links, exit and store settings point at the stub server. Not a test: it runs
 * only with `mvn -q -Pstart test` (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is why the URLs below come from baseUrl.
        StubServer server = StubServer.start(0, Paths.get("stubs/server/stub-data.txt"));
        System.setProperty("links.url", server.baseUrl() + "/links");
        System.setProperty("exit.url", server.baseUrl() + "/exit");
        System.setProperty("store.url", server.baseUrl() + StubServer.STORE_PATH);
        try {
            Activity home = run(launch());
            print(home);
        } finally {
            server.stop();
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and grants what it asks for. */
    private static Activity launch() throws ClassNotFoundException {
        // Resolving through the package manager finds the launcher declared in the manifest rather
        // than naming a class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // setup runs create, start and resume, so anything the splash does as it starts has
        // happened before the checks below.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Started " + launcher.activityInfo.name);

        if (shadowOf(splash).getLastRequestedPermission() != null) {
            String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // entry reads as granted.
            int[] granted = new int[asked.length];
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            System.out.println("Granted " + String.join(", ", asked));
            // The permission request shows up as the next started activity; receiveResult needs
            // that intent to route the reply back.
            Intent dialog = shadowOf(splash).getNextStartedActivity();
            shadowOf(splash).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        }
        return splash;
    }

    /** Lets the splash's 10 s pass and starts the screen it opens, with its links fetched. */
    private static Activity run(Activity splash) throws InterruptedException {
        // Moves the main looper's clock 10 seconds ahead so posts delayed by up to that long run
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // If the splash started nothing, next is null and activityClass fails on it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
        CountDownLatch fetched = new CountDownLatch(1);
        // The serial executor runs one task at a time, in order, so this countdown waits for
        // earlier tasks such as the links fetch.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        // The await result is ignored, so after 30 seconds the run goes on even if the fetch has
        // not finished.
        fetched.await(30, TimeUnit.SECONDS);
        // Runs the handler messages the task posted, so Home applies the fetched links before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity home) {
        List<String> words = new ArrayList<>();
        List<String> promoted = new ArrayList<>();
        collect(home.getWindow().getDecorView(), words, promoted);
        System.out.println("Home (" + home.getClass().getName() + ")");
        System.out.println("  title:    " + ((TextView) home.findViewById(R.id.toolbar_title)).getText());
        System.out.println("  shows:    " + String.join(" | ", words));
        System.out.println("  promoted: " + (promoted.isEmpty() ? "(none)" : String.join(", ", promoted)));
    }

    private static void collect(View view, List<String> words, List<String> promoted) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            // Cells come from the adapter, not the grid's children, so every item counts even
            // without layout; each needs a bottom_name TextView.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                promoted.add(((TextView) cell.findViewById(R.id.bottom_name)).getText().toString());
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            words.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words, promoted);
            }
        }
    }
}
