/*
 * Reads the address from the settings_privacy_url string resource at each tap and hands it, in a
 * VIEW intent, to whatever app opens web links.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Privacy row: opens the privacy policy page. */
public class PrivacyListener implements View.OnClickListener {
    private final Activity activity;

    public PrivacyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.settings_privacy_url))));
    }
}
