/*
 * Runnable that checks isLoaded only when it runs, so an ad that finished loading during the wait
 * is still shown.
 */
package com.ralvitix.all.phone.backup.app.activity;

/**
 * Runs when the splash's wait is over: shows the interstitial if it has loaded, and Home opens
 * when it closes; otherwise Home opens now.
 */
class SplashTimeoutRunnable implements Runnable {

	final Splash_Screen splash;

	SplashTimeoutRunnable(Splash_Screen splash) {
		super();
		this.splash = splash;
	}

	@Override
	public void run() {
		if (splash.interstitialAd.isLoaded()) {
			splash.interstitialAd.show();
		} else {
			splash.openHome();
		}
	}
}
