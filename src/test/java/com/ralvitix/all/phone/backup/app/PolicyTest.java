/*
 * Checks the privacy policy screen with and without a network. Online, its WebView is asked to
 * load the policy address; offline, a toast asks for a connection and nothing is loaded. In both
 * cases the back key closes the screen. Robolectric's WebView fetches no pages, so the tests read
 * the last URL that the shadow recorded.
 */
package com.ralvitix.all.phone.backup.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void onlineThePolicyPageLoadsAndBackClosesIt() {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("http://www.privacy-host.example/policy/app_privacy.html",
                shadowOf(webView).getLastLoadedUrl());

        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void offlineThePolicyPageAsksForTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the screen counts as offline. This must be set before the
        // activity is built, because the toast and the empty WebView are already there right after
        // setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();

        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
