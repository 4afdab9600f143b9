/*
 * List adapter for sharing apps: each row shows a package's icon and label from the PackageManager
 * and its version name. Rows are recycled through a ShareViewHolder stored as the row tag. Every
 * list element must be a PackageInfo, since getView casts each one.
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
public class ShareAppAdapter extends BaseAdapter {
	
	Activity activity;
	List packages;
	PackageManager packageManager;
	
	public ShareAppAdapter(Activity activity, List packages,
			PackageManager packageManager) {
		super();
		this.activity = activity;
		this.packages = packages;
		this.packageManager = packageManager;
	}
	
	/**
	 * Renders epoch milliseconds as yyyy-MM-dd HH:mm in the default time zone, e.g. 0 becomes
	 * 1970-01-01 00:00 under UTC.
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
		ShareViewHolder holder;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		
		// Views are looked up only for a newly inflated row; a recycled row brings its holder in
		// its tag.
		if (row == null) {
			row = inflater.inflate(R.layout.monster_shareapk_list, null);
			
			holder=new ShareViewHolder(this);
			holder.appName = (TextView) row.findViewById(R.id.appname);
			holder.icon = (ImageView) row.findViewById(R.id.icon_iv);
			holder.version = (TextView) row.findViewById(R.id.version_tv);
			
			row.setTag(holder);
			
		} else {
			holder = (ShareViewHolder) row.getTag();
			
		}
		PackageInfo packageInfo = (PackageInfo) getItem(position);
        Drawable drawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
		
		holder.icon.setImageDrawable(drawable);
		holder.appName.setText(appName);
		// A null versionName is shown as "Version:null" because of string concatenation.
		holder.version.setText("Version:"+packageInfo.versionName);
		
		return row;
	}


}
