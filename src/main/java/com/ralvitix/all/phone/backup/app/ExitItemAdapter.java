/*
 * Binds each AppItem of the list given to the constructor to a row that shows the item's icon,
 * loaded through the activity's imageLoader. Rows are recycled: a new row is inflated and tagged
 * with an ItemViewHolder, and a reused row gets its holder back from that tag. Every bind attaches
 * a new PlayStoreDialogListener for that position to the row's container, so a click on a recycled
 * row follows the row's new item.
 */
package com.ralvitix.all.phone.backup.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvitix.all.phone.backup.app.data.model.AppItem;

import java.util.ArrayList;

class ExitItemAdapter extends ArrayAdapter {


    int         layoutResId;
    Context context;
    /**
     * The empty list set here is replaced in the constructor by the caller's list, which getView
     * and PlayStoreDialogListener read from.
     */
    ArrayList items = new ArrayList();
    final ExitActivity activity;

    public ExitItemAdapter(ExitActivity activity, Context context, int layoutResourceId,
                           ArrayList items) {
        super(context, layoutResourceId, items);
        this.activity = activity;
        layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing parent with false gives the row the parent's layout params without attaching
            // it; the list view attaches the returned row itself.
            row = inflater.inflate(layoutResId, parent, false);
            // activity.holder is one field shared by all rows, so it only describes the row of the
            // current call.
            activity.holder = new ItemViewHolder();
            activity.holder.icon = (ImageView) row.findViewById(R.id.imglogo);
            activity.holder.container = (LinearLayout) row.findViewById(R.id.exit_lay);
            row.setTag(activity.holder);
        } else {
            activity.holder = (ItemViewHolder) row.getTag();
        }

        // Every element must be an AppItem; any other type makes this cast throw
        // ClassCastException.
        AppItem item = (AppItem) items.get(position);
        activity.imageLoader.displayImage(item.getAppIcon(), activity.holder.icon);

        activity.holder.container.setOnClickListener(new PlayStoreDialogListener(this, position));

        return row;
    }
}
