/* Stand-in for com.yarolegovich.mp.MaterialStandardPreference (MaterialPreferences, not served):
 * a clickable settings row showing a title (android:text in the layout, or setTitle). */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialStandardPreference extends TextView {
    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
