/*
 * List adapter showing one row per PackageInfo: icon and label resolved through the
 * PackageManager, package name, first-install and last-update times, and version name. Rows are
 * recycled through an InstalledViewHolder kept in the row's tag, so view lookups happen only when
 * a row is first inflated. Every list element must be a PackageInfo, or the cast in getView throws
 * ClassCastException.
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
public class InstalledAppAdapter extends BaseAdapter {
	
	Activity activity;
	List packages;
	PackageManager packageManager;
	
	public InstalledAppAdapter(Activity activity, List packages,
			PackageManager packageManager) {
		super();
		this.activity = activity;
		this.packages = packages;
		this.packageManager = packageManager;
	}
	
	/**
	 * Renders epoch milliseconds as yyyy-MM-dd HH:mm in the device's default time zone, e.g. 0
	 * gives 1970-01-01 00:00 under UTC; a new formatter per call means no SimpleDateFormat, which
	 * is not thread-safe, is shared.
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
		InstalledViewHolder holder;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		
		if (row == null) {
			// Inflated with a null parent, so the layout root's layout attributes are dropped and
			// the list supplies default ones.
			row = inflater.inflate(R.layout.monster_apklist_update, null);
			
			holder=new InstalledViewHolder(this);
			holder.appName = (TextView) row.findViewById(R.id.appname);
			holder.packageName = (TextView) row.findViewById(R.id.package_tv);
			holder.icon = (ImageView) row.findViewById(R.id.icon_iv);
			holder.installTime = (TextView) row.findViewById(R.id.install_tv);
			holder.lastModified = (TextView) row.findViewById(R.id.lastmodify);
			holder.version = (TextView) row.findViewById(R.id.version_tv);
			
			row.setTag(holder);
			
		} else {
			holder = (InstalledViewHolder) row.getTag();
			
		}
		PackageInfo packageInfo = (PackageInfo) getItem(position);
        // Icon and label are looked up from the PackageManager on every bind, not cached.
        Drawable drawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        String packageName = packageInfo.packageName;
		
		holder.icon.setImageDrawable(drawable);
		holder.appName.setText(appName);
		holder.packageName.setText(packageName);
		holder.installTime.setText("Installed:"+formatDate(packageInfo.firstInstallTime));
		holder.lastModified.setText("Last Modified:"+formatDate(packageInfo.lastUpdateTime));
		// A package with no versionName shows as "Version:null", since string concatenation turns
		// null into "null".
		holder.version.setText("Version:"+packageInfo.versionName);
		
		return row;
	}


}
