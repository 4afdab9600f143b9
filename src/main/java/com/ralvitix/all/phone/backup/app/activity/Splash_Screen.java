/*
 * Launch screen that obtains storage and phone-call permissions, then starts an interstitial ad
 * and a 10-second timer. Below Android M permissions are granted at install, so it calls
 * loadAdAndStart at once. From M on, hasPermissions requests whatever is missing, and startup
 * waits for onRequestPermissionsResult. There, when all three are granted, loadAdAndStart runs;
 * otherwise a rationale dialog or a settings toast is shown. openHome starts Activity_Home and
 * closes the splash unless the splash is already finishing.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.all.phone.backup.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Splash_Screen extends Activity {

	InterstitialAd interstitialAd;
	/**
	 * Set once a load has been requested, not when the ad has actually arrived.
	 */
	boolean adLoaded = false;
	
	/**
	 * Ties the permission request to its result; onRequestPermissionsResult ignores other codes.
	 */
	private static final int PERMISSION_REQUEST_CODE = 100;
	
	
	
	/**
	 * Both buttons share one listener, which can tell them apart by the button argument
	 * (BUTTON_POSITIVE or BUTTON_NEGATIVE).
	 */
	private void showRationale(String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton("OK", listener)
				.setNegativeButton("Cancel", listener)
				.create()
				.show();
	}
	
	
	/**
	 * Each call creates a new ad and posts a new SplashTimeoutRunnable to run 10000 ms (10 s)
	 * later on this thread's looper.
	 */
	void loadAdAndStart()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial)); 
		interstitialAd.loadAd(new AdRequest.Builder().build());
		adLoaded = true;		
		
		interstitialAd.setAdListener(new SplashAdListener(this));	
		
		
		new Handler().postDelayed(new SplashTimeoutRunnable(this),10000);
		
	}
	
	/**
	 * Opens Home and closes the splash, once: a splash that is already finishing opens nothing.
	 */
	void openHome() {
		if (!isFinishing()) {
			startActivity(new Intent(this, Activity_Home.class));
			finish();
		}
	}

	/**
	 * Asks only for the missing permissions and returns false, so the caller waits for the result;
	 * e.g. with storage granted and CALL_PHONE not, just CALL_PHONE is requested.
	 */
	public boolean hasPermissions() 
	{
		int result1=ContextCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE");			
		int result2=ContextCompat.checkSelfPermission(this,"android.permission.READ_EXTERNAL_STORAGE");
		int result3=ContextCompat.checkSelfPermission(this,"android.permission.CALL_PHONE");
		
		List<String> listPermissionsNeeded = new ArrayList<>();
		
		if (result1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
		}
		if (result2 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
		}
		if (result3 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.CALL_PHONE");
		}
		
		if (!listPermissionsNeeded.isEmpty()) 	
		{
			ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					PERMISSION_REQUEST_CODE);
			return false;
		}
	
		return true;
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen);
		

	    // Runtime permission checks exist only from API 23 (M).
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
	        //Do not need to check the permission
	        loadAdAndStart();
	    }
	    else {
	        // On false nothing more happens here; startup continues in onRequestPermissionsResult.
	        if (hasPermissions()) 
	        {

	            loadAdAndStart();
	        } 
	    }
	}
	
	
	
	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) 
	{
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:
			{
				// Each permission defaults to granted, so ones not asked for this round, already
				// held, pass; the results then overwrite the ones asked for.
				Map<String, Integer> perms = new HashMap<>();

				perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
				perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
				perms.put("android.permission.CALL_PHONE", PackageManager.PERMISSION_GRANTED);
				
				// An empty grantResults means the request was cancelled, and nothing happens.
				if (grantResults.length > 0) {
					// permissions and grantResults are parallel arrays of the same length.
					for (int i = 0; i < permissions.length; i++) {
						perms.put(permissions[i], grantResults[i]);
					}
					if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
							&& perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
							&& perms.get("android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) 
					{
						loadAdAndStart();
						Toast.makeText(getApplicationContext(), "Please wait App will be start", Toast.LENGTH_SHORT).show();
						// All Permissions Granted
						
					} else {
						// Permission Denied
						if (ActivityCompat.shouldShowRequestPermissionRationale(this,"android.permission.WRITE_EXTERNAL_STORAGE") 
								|| ActivityCompat.shouldShowRequestPermissionRationale(this,"android.permission.READ_EXTERNAL_STORAGE")
								|| ActivityCompat.shouldShowRequestPermissionRationale(this,"android.permission.CALL_PHONE")) 
						{
							showRationale("Permission required for this app", new RationaleClickListener(this));
						} else {
							Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();

						}

					}
				}
			}
			break;
			default:
				break;
		}
		
	}
}
