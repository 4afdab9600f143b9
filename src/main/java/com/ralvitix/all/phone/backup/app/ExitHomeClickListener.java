/*
 * Click handler that leaves the exit screen for home: it starts Activity_Home through the
 * application context, then finishes the ExitActivity so it is removed from the back stack.
 */
package com.ralvitix.all.phone.backup.app;

import android.content.Intent;
import android.view.View;

import com.ralvitix.all.phone.backup.app.activity.Activity_Home;

class ExitHomeClickListener implements View.OnClickListener {

	final ExitActivity activity;
	ExitHomeClickListener(ExitActivity activity) {
		super();
		this.activity = activity;
		
	}
	
	  @Override
	  public void onClick(View v) {
	        Intent startNewActivity = new Intent(activity.getApplicationContext(), Activity_Home.class);
	        activity.startActivity(startNewActivity);
	        activity.finish();
	  
	  }

}
