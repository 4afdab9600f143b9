// Stand-in for Google Mobile Ads' banner view (the ad service is not served here): an empty view
// group that layouts inflate; its ads never fill, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * loadAd ignores its request in this stub, unlike the Mobile Ads SDK, where it fetches an ad
     * and tells the view's AdListener the outcome.
     */
    public void loadAd(AdRequest request) {
    }
}
