package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Share_activtiy for the tapped row, unless interstitial.isLoaded() takes the other branch.
 */
class ShareApkListItemClickListener implements AdapterView.OnItemClickListener {

    final ShareApkList_Activity shareApkListActivity;

    ShareApkListItemClickListener(ShareApkList_Activity shareApkListActivity) {
        this.shareApkListActivity = shareApkListActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Saved on the activity before the branch because ShareApkListAdListener.onAdClosed() reads
        // packageInfo afterwards. The cast assumes every adapter item is a PackageInfo.
        this.shareApkListActivity.packageInfo = (PackageInfo) parent.getItemAtPosition(position);
        // When isLoaded() is true, only show() runs and no screen is opened from here.
        if (this.shareApkListActivity.interstitial.isLoaded()) {
            this.shareApkListActivity.interstitial.show();
            return;
        }
        Intent i = new Intent(this.shareApkListActivity, Share_activtiy.class);
        i.putExtra("info", this.shareApkListActivity.packageInfo);
        this.shareApkListActivity.startActivity(i);
    }
}
