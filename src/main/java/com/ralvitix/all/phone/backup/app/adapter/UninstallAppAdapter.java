/*
 * List adapter for choosing apps to uninstall: one row per PackageInfo, with icon and label from
 * the PackageManager, package name, install and last-update times, and version name. An
 * UninstallViewHolder stored in each row's tag lets recycled rows skip view lookups. Every list
 * element must be a PackageInfo, or getView's cast throws ClassCastException.
 */
package com.ralvitix.all.phone.backup.app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitix.all.phone.backup.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class UninstallAppAdapter extends BaseAdapter {
	
	Activity activity;
	List packages;
	PackageManager packageManager;
	
	public UninstallAppAdapter(Activity activity, List packages,
			PackageManager packageManager) {
		super();
		this.activity = activity;
		this.packages = packages;
		this.packageManager = packageManager;
	}
	
	/**
	 * Uses the default time zone and locale, so the same timestamp can print differently on other
	 * devices; e.g. 0 shows 1970-01-01 00:00 under UTC.
	 */
	@SuppressLint("SimpleDateFormat")
	private String formatDate(long timeStamp) {

		String format = "yyyy-MM-dd HH:mm";
		return new SimpleDateFormat(format).format(new Date(timeStamp));
	}

	@Override
	public int getCount() {
		
		return packages.size();
	
	}

	@Override
	public Object getItem(int idx) {
		
		return packages.get(idx);
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		UninstallViewHolder holder;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		
		if (row == null) {
			// A null parent means the layout root's layout attributes are ignored and the list
			// supplies defaults.
			row = inflater.inflate(R.layout.monster_apklist_uninstall, null);
			
			holder=new UninstallViewHolder(this);
			holder.appName = (TextView) row.findViewById(R.id.appname);
			holder.packageName = (TextView) row.findViewById(R.id.package_tv);
			holder.icon = (ImageView) row.findViewById(R.id.icon_iv);
			holder.installTime = (TextView) row.findViewById(R.id.install_tv);
			holder.lastModified = (TextView) row.findViewById(R.id.lastmodify);
			holder.version = (TextView) row.findViewById(R.id.version_tv);
			
			row.setTag(holder);
			
		} else {
			holder = (UninstallViewHolder) row.getTag();
			
		}
		// The list is read directly, so a change to it shows only after the list view is told to
		// refresh.
		PackageInfo packageInfo = (PackageInfo) getItem(position);
        Drawable drawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        String packageName = packageInfo.packageName;
		
		holder.icon.setImageDrawable(drawable);
		holder.appName.setText(appName);
		holder.packageName.setText(packageName);
		// The labels carry no space after the colon, and a missing versionName prints as "null".
		holder.installTime.setText("Installed:"+formatDate(packageInfo.firstInstallTime));
		holder.lastModified.setText("Last Modified:"+formatDate(packageInfo.lastUpdateTime));
		holder.version.setText("Version:"+packageInfo.versionName);
		
		return row;
	}


}
