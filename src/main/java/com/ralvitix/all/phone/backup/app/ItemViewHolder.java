package com.ralvitix.all.phone.backup.app;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the views of an exit list item.
 */
class ItemViewHolder {

    /**
     * Looked up once per inflated row and reused while that row is recycled.
     */
    ImageView       icon;
    LinearLayout    container;
}
