/*
 * Plain-text share: the text is the share string, a space, then the store URL string followed
 * directly by the package name. createChooser makes the system list every app that accepts text
 * each time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Tell-friends button: a share chooser with the app's text and its store link. */
public class ShareListener implements View.OnClickListener {
    private final Activity activity;

    public ShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.settings_share_text) + " " + activity.getString(R.string.settings_store_url) + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.settings_tell_friends)));
    }
}
