package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens SystemAppUpdateInfo for the tapped row, unless interstitial.isLoaded() takes the other branch.
 */
class SystemAppUpdateItemClickListener implements AdapterView.OnItemClickListener {

    final SystemAppUpdate systemAppUpdateActivity;

    SystemAppUpdateItemClickListener(SystemAppUpdate systemAppUpdateActivity) {
        this.systemAppUpdateActivity = systemAppUpdateActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Stored before the branch because SystemAppUpdateAdListener.onAdClosed() reads it later. The cast
        // assumes the adapter holds PackageInfo items.
        this.systemAppUpdateActivity.packageInfo = (PackageInfo) parent.getItemAtPosition(position);
        // When isLoaded() is true, only show() runs and nothing is opened here.
        if (this.systemAppUpdateActivity.interstitial.isLoaded()) {
            this.systemAppUpdateActivity.interstitial.show();
            return;
        }
        Intent i = new Intent(this.systemAppUpdateActivity, SystemAppUpdateInfo.class);
        i.putExtra("info", this.systemAppUpdateActivity.packageInfo);
        this.systemAppUpdateActivity.startActivity(i);
    }
}
