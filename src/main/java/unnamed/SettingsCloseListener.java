/*
 * Close button on the settings screen: each click calls closeActivity on the held BaseActivity, so
 * that method decides how the screen closes.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.BaseActivity;

/** Settings close button: closes the screen. */
public class SettingsCloseListener implements View.OnClickListener {
    private final BaseActivity activity;

    public SettingsCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
