/*
 * Grid adapter for promoted apps: each cell shows an item's icon, loaded through the activity's
 * ImageLoader, and its name, and a tap on the cell goes to a LinkClickListener built from this
 * adapter and the position. Cell widgets are cached in a LinkViewHolder stored as the row's tag
 * and also written into the activity's linkHolder field, which the binding code below reads back.
 */
package com.ralvitix.all.phone.backup.app.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitix.all.phone.backup.app.R;
import com.ralvitix.all.phone.backup.app.data.model.AppItem;

import java.util.ArrayList;

class HomeLinkAdapter extends ArrayAdapter {

	final Activity_Home home;

	Context context;
	ArrayList items = new ArrayList();
	int layoutRes;
	
	public HomeLinkAdapter(Activity_Home home, Context context, int layoutRes, ArrayList items) {
		
		super(context,layoutRes,items);
		this.home = home;
		this.layoutRes = layoutRes;		
		this.context = context;
		this.items = items;
		
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
	View row = convertView;

	
	// Only a newly inflated row needs its views looked up; a recycled row already carries its
	// holder in its tag.
	if(row==null){
		
		LayoutInflater inflater =((Activity)context).getLayoutInflater();
		row = inflater.inflate(layoutRes,parent,false);
		
		home.linkHolder = new LinkViewHolder();

		home.linkHolder.iconView = (ImageView)row.findViewById(R.id.bottom_icon);
		home.linkHolder.nameView = (TextView)row.findViewById(R.id.bottom_name);
		home.linkHolder.appLayout = (LinearLayout)row.findViewById(R.id.app_lay);

		row.setTag(home.linkHolder);
	}
	else
	{
		home.linkHolder = (LinkViewHolder)row.getTag();
	}
	
	
	AppItem item = (AppItem) items.get(position);
	
	home.imageLoader.displayImage(item.getAppIcon(), home.linkHolder.iconView);
	home.linkHolder.nameView.setText(item.getAppName());
	
	// A new listener is attached on every bind, so a recycled row always reports its current
	// position.
	home.linkHolder.appLayout.setOnClickListener(new LinkClickListener(this,position));		
	
	return row;
	}


}
