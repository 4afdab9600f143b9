/*
 * Ad listener that overrides only onAdClosed, so Home opens once the user dismisses the ad; other
 * ad events are not handled here.
 */
package com.ralvitix.all.phone.backup.app.activity;

import com.google.android.gms.ads.AdListener;

/**
 * The splash interstitial's listener: once the ad that SplashTimeoutRunnable showed closes, Home
 * opens.
 */
class SplashAdListener extends AdListener {

	final Splash_Screen splash;

	SplashAdListener(Splash_Screen splash) {
		super();
		this.splash = splash;
	}

	@Override
	public void onAdClosed() {
		splash.openHome();
	}
}
