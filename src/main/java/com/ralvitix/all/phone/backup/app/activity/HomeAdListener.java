/*
 * Interstitial callbacks for the home screen: once the ad is closed it opens Activity_Button and
 * then has Activity_Home load a new ad; load success and failure are ignored.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.ralvitix.all.phone.backup.app.Activity_Button;

class HomeAdListener extends AdListener{
	final Activity_Home home;

	HomeAdListener(Activity_Home home) 
	{
		super();
		this.home = home;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
    @Override
    public void onAdClosed() 
    {
	    	home.startActivity(new Intent(home, Activity_Button.class));
	    	home.reloadAd();
    }
    
    @Override
    public void onAdLoaded() 
    {
    }
    
}
