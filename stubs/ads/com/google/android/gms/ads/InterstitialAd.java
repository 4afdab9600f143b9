// Stand-in for Google Mobile Ads' full-screen ad (the ad service is not served here): its ads
// never fill, so isLoaded() stays false and loads and shows do nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // The real SDK returns true once loadAd has fetched an ad.
        return false;
    }

    public void show() {
    }
}
