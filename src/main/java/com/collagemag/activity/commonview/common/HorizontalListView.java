/*
 * Adds nothing to LinearLayout, whose default orientation is already horizontal; children come
 * from XML or code.
 */
package com.collagemag.activity.commonview.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A horizontal row of views. */
public class HorizontalListView extends LinearLayout {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
