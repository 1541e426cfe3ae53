/* Stand-in for com.yarolegovich.mp.NewSettingMeterialPreference (MaterialPreferences, not served):
 * a titled settings row. */
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class NewSettingMeterialPreference extends MaterialStandardPreference {
    public NewSettingMeterialPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
