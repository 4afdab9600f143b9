/*
 * Holds the six widgets of one uninstall row so UninstallAppAdapter can refill a recycled row
 * without finding them again.
 */
package com.ralvitix.all.phone.backup.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UninstallViewHolder {
	TextView appName;
    TextView packageName;
    ImageView icon;
    TextView installTime;
    TextView lastModified;
    TextView version;
    
    final UninstallAppAdapter adapter;

	UninstallViewHolder(UninstallAppAdapter uninstallAppAdapter) {
		this.adapter = uninstallAppAdapter;
	}
}
