package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Application_Update activity;

    AppItemClickListener(Activity_Application_Update activity) {
        this.activity = activity;
    }

    /**
     * Position and package are stored on the activity before the ad check, so both branches leave
     * them set. The info screen opens only when isLoaded() returns false. PackageInfo is Parcelable, so
     * it fits in an extra.
     */
    @Override
    public void onItemClick(AdapterView listView, View view, int position, long id) {
        activity.selectedPosition = position;
        activity.packageInfo = (PackageInfo) listView.getItemAtPosition(position);
        if (activity.mInterstitialad.isLoaded()) {
            activity.mInterstitialad.show();
        } else {
            Intent i = new Intent(activity, Activity_Application_Update_Info.class);
            i.putExtra("info", activity.packageInfo);
            activity.startActivity(i);
        }

    }
}
