// Stand-in for Google Mobile Ads' ad listener (the ad service is not served here). The stand-in
// ads never load, so nothing calls these.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
