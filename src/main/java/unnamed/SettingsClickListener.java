/*
 * Camera-screen settings button: unlike the home one, it hands an explicit AppConfigsActivity
 * intent to ImageCameraActivity.launchIntent rather than calling startActivity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import com.pelbezo.kunicam.activity.AppConfigsActivity;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Settings button: the settings screen. */
public class SettingsClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public SettingsClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.launchIntent(new Intent(a, AppConfigsActivity.class));
    }
}
