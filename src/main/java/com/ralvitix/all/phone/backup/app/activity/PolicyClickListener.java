/*
 * Click handler for the home link block's text: it opens Activity_Policy on top of Activity_Home,
 * which stays in the back stack.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.content.Intent;
import android.view.View;

import com.ralvitix.all.phone.backup.app.Activity_Policy;

class PolicyClickListener implements View.OnClickListener {

	final Activity_Home home;

	PolicyClickListener(Activity_Home home){
		super();
		this.home = home;
		
	}
	@Override
	public void onClick(View v) {
		
		home.startActivity(new Intent(home,Activity_Policy.class));
	}

}
