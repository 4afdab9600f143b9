package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Activity_Uninstall_Info for the tapped row, unless interstitial.isLoaded() takes the other
 * branch.
 */
class UninstallItemClickListener implements AdapterView.OnItemClickListener {

    final Activity_Uninstall uninstallActivity;

    UninstallItemClickListener(Activity_Uninstall uninstallActivity) {
        this.uninstallActivity = uninstallActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Set before the branch because UninstallAdListener.onAdClosed() reads packageInfo later. The cast
        // assumes PackageInfo items.
        this.uninstallActivity.packageInfo = (PackageInfo) parent.getItemAtPosition(position);
        // When isLoaded() is true, only show() runs and nothing opens here.
        if (this.uninstallActivity.interstitial.isLoaded()) {
            this.uninstallActivity.interstitial.show();
            return;
        }
        Intent intent = new Intent(this.uninstallActivity, Activity_Uninstall_Info.class);
        intent.putExtra("info", this.uninstallActivity.packageInfo);
        this.uninstallActivity.startActivity(intent);
    }
}
