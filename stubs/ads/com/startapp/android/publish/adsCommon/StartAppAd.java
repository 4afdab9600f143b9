// Stand-in for the StartApp ad SDK's ads (the ad service is not served here): no ad is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void onBackPressed() {
    }
}
