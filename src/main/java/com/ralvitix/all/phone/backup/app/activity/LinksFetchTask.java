/*
 * Background task whose single pass fetches, stores and signals; it returns null because results
 * travel through Home's fields.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.os.AsyncTask;

/**
 * Fetches the promoted apps off the main thread and reports through Home's handler: message 0
 * once linkItems holds them, 99 after an exception.
 */
class LinksFetchTask extends AsyncTask<Void, Void, Void> {

	final Activity_Home home;

	LinksFetchTask(Activity_Home home) {
		super();
		this.home = home;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			home.fetchLinks();
			// Assigned only after fetchLinks returns without throwing, so a failed fetch leaves
			// linkItems as it was.
			home.linkItems = home.remoteApps;
			home.handler.sendMessage(home.handler.obtainMessage(0));
		} catch (Exception e) {
			home.handler.sendMessage(home.handler.obtainMessage(99));
		}
		return null;
	}
}
