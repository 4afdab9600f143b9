/*
 * Dialog handler that branches on which button was pressed; only BUTTON_POSITIVE counts as OK, and
 * any other value finishes the splash.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.content.DialogInterface;

/**
 * The permission rationale dialog: OK asks again for the permissions still missing, and the splash
 * goes on once all are granted; Cancel closes the splash.
 */
class RationaleClickListener implements DialogInterface.OnClickListener {

	final Splash_Screen splash;

	RationaleClickListener(Splash_Screen splash) {
		super();
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// A pending request ends in onRequestPermissionsResult, which goes on from there.
			if (splash.hasPermissions()) {
				// Nothing is left to ask, so the splash moves on right away instead of waiting for
				// a permission result.
				splash.loadAdAndStart();
			}
		} else {
			splash.finish();
		}
	}
}
