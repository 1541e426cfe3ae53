package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Rate button: opens this app in the store app, or its web store page when no store app answers. */
public class RateListener implements View.OnClickListener {
    private final Activity activity;

    public RateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.settings_store_url) + pkg)));
        }
    }
}
