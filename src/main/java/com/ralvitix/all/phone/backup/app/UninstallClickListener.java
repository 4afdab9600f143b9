/*
 * Click handler that asks the system to uninstall the package named by the activity's packageName,
 * started for a result under the activity's requestCode.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UninstallClickListener implements View.OnClickListener{
	final Activity_Uninstall_Info activity;
	UninstallClickListener(Activity_Uninstall_Info activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + activity.packageName));
        // With EXTRA_RETURN_RESULT set, the uninstaller reports success or failure back to the
        // activity's onActivityResult.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        activity.startActivityForResult(intent,activity.requestCode);
	}
	
	

}
