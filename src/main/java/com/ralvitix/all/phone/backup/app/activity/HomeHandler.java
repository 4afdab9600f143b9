/*
 * Message handler for Activity_Home: message code 0 fills the promo grid from the activity's
 * linkItems, but only if that list has items; other codes are ignored.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler 
{
	final Activity_Home home;

	HomeHandler(Activity_Home home)
	{
		super();	
		this.home = home;
	}
	
	@Override
    public void handleMessage(Message message)
	{
    	switch (message.what)
    	{
			case 0:		
			
				if (home.linkItems.size() > 0) 
				{
					home.populateLinks(home.linkItems);
				}  	
				break;

    	}
    }
}
