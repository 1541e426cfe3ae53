/*
 * Starts ImageCameraActivity from whichever activity it was built with, on every click of the view
 * it is attached to.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Home camera card: opens the filter camera. */
public final class CameraClickListener implements View.OnClickListener {
    private final Activity activity;

    public CameraClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ImageCameraActivity.class));
    }
}
