/*
 * Lays out a button and a RecyclerView side by side and exposes both, so callers can fill the list
 * and wire the button.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/** A filter list with its blend-type button in front of it. */
public class FilterListContainer extends LinearLayout {
    private final Button typeButton;
    private final RecyclerView recyclerView;

    public FilterListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        typeButton = new Button(context);
        // Size is in scaled pixels, the unit setTextSize uses by default.
        typeButton.setTextSize(11);
        addView(typeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        // Zero width with weight 1 gives the list all the width left after the wrap-content
        // button.
        addView(recyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public Button getTypeButton() {
        return typeButton;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
