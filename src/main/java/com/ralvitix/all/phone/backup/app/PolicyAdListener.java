/*
 * Closes the policy screen when its interstitial is dismissed. A failed load is ignored, so no
 * close event comes and the screen stays open.
 */
package com.ralvitix.all.phone.backup.app;

import com.google.android.gms.ads.AdListener;

/**
 * Unlike the other listeners, it does not override onAdLoaded().
 */
class PolicyAdListener extends AdListener {

    final Activity_Policy policyActivity;

    PolicyAdListener(Activity_Policy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdClosed() {
        this.policyActivity.finish();
    }
}
