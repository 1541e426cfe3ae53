/*
 * Home-screen settings button: each click starts AppConfigsActivity from the held activity, which
 * stays open underneath.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelbezo.kunicam.activity.AppConfigsActivity;

/** Home settings button: opens the settings screen. */
public final class SettingClickListener implements View.OnClickListener {
    private final Activity activity;

    public SettingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AppConfigsActivity.class));
    }
}
