/*
 * Gives the tests a fake phone and a fake network. install and addLauncher put apps into
 * Robolectric's package manager, and listed and tapRow read and drive the list screens that show
 * those apps. The Server rule starts a StubServer for each test and points the app's URL system
 * properties at it. For work the app does off the main thread, finishBackgroundTasks and waitFor
 * block the test until that work is done and then drain the main looper, where its results are
 * posted. Apart from those system properties, which are set again before every test, the class
 * keeps no state between tests.
 */
package com.ralvitix.all.phone.backup.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.StubServer;

/**
 * What the tests share: apps installed on the phone, the stub server with the app's settings
 * pointed at it, and a wait for background work.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Installs an app in Robolectric's package manager. */
    public static PackageInfo install(String pkg, String label, String version, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // A system app gets only FLAG_SYSTEM and a user app gets no flags at all, so no other flag
        // is ever set.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // Every app gets a path of the same form; for example, com.example.notes gives
        // /data/app/com.example.notes/base.apk, which the share and info tests expect back.
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        info.applicationInfo.targetSdkVersion = 30;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** The packages that a list screen shows, in its order. */
    public static List<String> listed(Activity screen) {
        ListView list = screen.findViewById(R.id.applist);
        List<String> packages = new ArrayList<>();
        // Reads the adapter rather than the visible rows, so rows that would be off screen count
        // too. The cast requires the adapter's items to be PackageInfo objects.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            packages.add(((PackageInfo) list.getAdapter().getItem(i)).packageName);
        }
        return packages;
    }

    /** Taps the package's row of a list screen and returns the intent of the screen it opens. */
    public static Intent tapRow(Activity screen, String pkg) {
        ListView list = screen.findViewById(R.id.applist);
        // The position comes from listed, so a package that is not in the list gives position -1.
        // The null view and id 0 are passed as the view and row id.
        list.performItemClick(null, listed(screen).indexOf(pkg), 0);
        // Gives null if the tap started nothing. The intent can be handed to
        // Robolectric.buildActivity to open the next screen with the same extras.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Gives an installed app a launcher activity, so that the phone can open it. */
    public static ComponentName addLauncher(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity has to exist before an intent filter can be attached to it. An activity
        // that is already there is kept.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // With the MAIN and LAUNCHER filter, a launcher query for the package, such as a
        // launch-intent lookup makes, finds this component.
        pm.addIntentFilterForActivity(main, filter);
        return main;
    }

    /**
     * The stub server on a free port of 127.0.0.1 for each test, with the links, exit and store
     * settings pointed at it.
     */
    public static final class Server extends ExternalResource {
        private StubServer server;

        @Override
        protected void before() throws IOException {
            // Port 0 lets the system pick a free port, so tests do not clash over one. The data
            // file path is resolved against the directory the tests run in.
            server = StubServer.start(0, Paths.get("stubs/server/stub-data.txt"));
            // before() runs ahead of each test and its @Before methods, so these properties are in
            // place before any screen is built.
            System.setProperty("links.url", server.baseUrl() + "/links");
            System.setProperty("exit.url", server.baseUrl() + "/exit");
            // STORE_PATH is appended as it is, and a package name goes straight after it, as
            // UpdateCheckerTest builds store.url plus the package.
            System.setProperty("store.url", server.baseUrl() + StubServer.STORE_PATH);
        }

        @Override
        protected void after() {
            // after() runs even when the test fails, so the port is freed.
            server.stop();
        }

        /** Stops the server: the settings keep its address, where nothing listens any more. */
        public void stop() {
            // Lets a test make every later request to the stub fail to connect, as HomeTest and
            // UpdateCheckerTest do to reach their network-error paths.
            server.stop();
        }
    }

    /**
     * Waits for the AsyncTasks started so far, which run one after another, then runs what they
     * posted to the main thread.
     */
    public static void finishBackgroundTasks() {
        // The latch's task joins the serial executor behind every AsyncTask already handed to it,
        // so it runs only once their background steps have all finished.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            // Ten seconds bounds a task that hangs, so the test fails instead of blocking forever.
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("timed out");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The tasks post their results to the main looper, which the test thread has to idle
        // before the screens receive them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is in wall-clock time, not looper time, because the background work runs on
        // real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs whatever was posted back to the main thread, which is what usually
            // makes the condition true. The 10 ms sleep gives the background threads time between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
