/*
 * Message handler bound to an ExitActivity: on message code 0 it passes the activity's appCache to
 * showGrid, but only when that cache holds at least one item.
 */
package com.ralvitix.all.phone.backup.app;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler{
	final ExitActivity activity;

	ExitHandler(ExitActivity activity) {
		super();
		this.activity = activity;

	}
	
	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 0:
			if (activity.appCache.size() > 0) {
				activity.showGrid(activity.appCache);
			}
			break;

		default:
			break;
		}
	}
	

}
