/*
 * Completes a tapped share-list row once its interstitial closes. It opens the share screen with
 * the packageInfo the row click stored, then calls loadInterstitial() to prepare the next ad.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import com.google.android.gms.ads.AdListener;

class ShareApkListAdListener extends AdListener {

    final ShareApkList_Activity shareApkListActivity;

    ShareApkListAdListener(ShareApkList_Activity shareApkListActivity) {
        this.shareApkListActivity = shareApkListActivity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent  i =  new Intent(this.shareApkListActivity, Share_activtiy.class);
        // Read at close time, so it is the row saved just before show() was called.
        i.putExtra("info", this.shareApkListActivity.packageInfo);
        this.shareApkListActivity.startActivity(i);
        this.shareApkListActivity.loadInterstitial();
    }
}
