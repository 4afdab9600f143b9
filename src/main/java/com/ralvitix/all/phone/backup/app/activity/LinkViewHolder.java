/*
 * Plain holder with no behavior: three view references that other code assigns and reads.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one promoted app in Home's grid.
 */
class LinkViewHolder {
	ImageView iconView;
	TextView nameView;
	LinearLayout appLayout;
}
