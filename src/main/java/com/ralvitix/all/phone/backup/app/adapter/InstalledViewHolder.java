/*
 * Holds the six widgets of one installed-app row so InstalledAppAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.ralvitix.all.phone.backup.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class InstalledViewHolder {
	TextView appName;
    TextView packageName;
    ImageView icon;
    TextView installTime;
    TextView lastModified;
    TextView version;
    
    final InstalledAppAdapter adapter;

	InstalledViewHolder(InstalledAppAdapter installedAppAdapter) {
		this.adapter = installedAppAdapter;
	}
}
