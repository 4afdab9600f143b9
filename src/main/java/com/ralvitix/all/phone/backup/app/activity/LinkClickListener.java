/*
 * Click handler that reads the item at its bound index from the adapter's list and sends its
 * package name to PlayStore with Home as context.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.view.View;

import com.ralvitix.all.phone.backup.app.PlayStore;
import com.ralvitix.all.phone.backup.app.data.model.AppItem;

/**
 * A tap on a promoted app opens its store page. The position is fixed at bind time.
 */
class LinkClickListener implements View.OnClickListener {

	final HomeLinkAdapter adapter;
	private final int position;

	LinkClickListener(HomeLinkAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The cast requires items to hold AppItem entries.
		AppItem item = (AppItem) adapter.items.get(position);
		PlayStore.openDetails(adapter.home, item.getPkgName());
	}
}
