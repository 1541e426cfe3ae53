/* Stand-in for com.yarolegovich.mp.MaterialRightIconPreference (MaterialPreferences, not served):
 * a titled settings row; its icon is the layout's drawableEnd. */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialRightIconPreference extends MaterialStandardPreference {
    public MaterialRightIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
