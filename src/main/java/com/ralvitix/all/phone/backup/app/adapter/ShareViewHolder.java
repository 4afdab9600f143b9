/*
 * Caches the icon, name and version views of one share row for ShareAppAdapter.
 */
package com.ralvitix.all.phone.backup.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShareViewHolder {
	TextView appName;
    ImageView icon;
    TextView version;
    
    final ShareAppAdapter adapter;

	ShareViewHolder(ShareAppAdapter shareAppAdapter) {
		this.adapter = shareAppAdapter;
	}
}
