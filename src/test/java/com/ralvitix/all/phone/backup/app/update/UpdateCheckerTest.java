/*
 * Checks UpdateChecker, which looks up a package's version on the store page served by the stub
 * server and reports the outcome to an UpdateListener exactly once. Check type 2 compares dotted
 * version numbers and reports either a newer store version or no update, while type 1 reports only
 * whether the two versions differ. A store answer without a version, an unreachable server, and
 * versions that cannot be compared each lead to their own callback.
 */
package com.ralvitix.all.phone.backup.app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvitix.all.phone.backup.app.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /** Runs one check and returns the one listener call it made, with its arguments. */
    private static String check(int type, String installed, String pkg) {
        // Each callback appends one string naming itself and its arguments, so a whole outcome is
        // compared as one string.
        List<String> calls = new ArrayList<>();
        UpdateChecker checker = new UpdateChecker(RuntimeEnvironment.getApplication(), new UpdateListener() {
            public void onUpdateAvailable(String v, String url) { calls.add("updateAvailable " + v + " " + url); }
            public void onAppUnpublished() { calls.add("unpublished"); }
            public void onNewVersionAvailable(String v, String url) { calls.add("newVersion " + v + " " + url); }
            public void onNetworkError() { calls.add("networkError"); }
            public void onError() { calls.add("error"); }
            public void onStoreError() { calls.add("storeError"); }
            public void onNoUpdate(String v, String url) { calls.add("noUpdate " + v + " " + url); }
        });
        checker.setCheckType(type);
        checker.checkForUpdate(installed, pkg);
        // Waits for the first call, then idles the main looper once more so that a second call
        // already posted would show up and fail the size check.
        TestSupport.waitFor(() -> !calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        return calls.get(0);
    }

    @Test
    public void theStoresAnswerWithoutAVersion() {
        assertEquals("unpublished", check(2, "1.0", "com.example.unknown"));
        assertEquals("storeError", check(2, "1.0", "com.example.comingsoon"));
        // With the server stopped the request cannot connect, which the checker reports as a
        // network error rather than a store error.
        server.stop();
        assertEquals("networkError", check(2, "1.0", "com.example.notes"));
    }

    @Test
    public void checkType2ComparesDottedNumbers() {
        String page = System.getProperty("store.url") + "com.example.notes";
        // The parts compare as numbers: 2.0.10 against 2.1.0 is settled by 0 < 1 in the second
        // part, so the store's 2.1.0 counts as newer.
        assertEquals("newVersion 2.1.0 " + page, check(2, "2.0.10", "com.example.notes"));
        assertEquals("noUpdate 2.1.0 " + page, check(2, "2.1.0", "com.example.notes"));
        // 2.1 is not taken as older than 2.1.0, and 10.0 is above 2.1.0 by number even though it
        // sorts lower as text, so neither gets an update.
        assertEquals("noUpdate 2.1 " + page, check(2, "2.1", "com.example.notes"));
        assertEquals("noUpdate 10.0 " + page, check(2, "10.0", "com.example.notes"));
        // A non-numeric part, a null installed version, and a store page whose version varies all
        // end in the plain error callback.
        assertEquals("error", check(2, "2.1.0-beta", "com.example.notes"));
        assertEquals("error", check(2, null, "com.example.notes"));
        assertEquals("error", check(2, "1.0", "com.example.varies"));
    }

    @Test
    public void otherCheckTypesOnlyTellWhetherTheVersionsDiffer() {
        String page = System.getProperty("store.url") + "com.example.notes";
        // 10.0 is above the store's 2.1.0, yet type 1 still reports an update, because it only
        // checks that the versions differ.
        assertEquals("updateAvailable 2.1.0 " + page, check(1, "10.0", "com.example.notes"));
        assertEquals("noUpdate 2.1.0 " + page, check(1, "2.1.0", "com.example.notes"));
    }
}
