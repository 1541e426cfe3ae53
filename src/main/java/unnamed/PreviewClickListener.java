/*
 * Forwards a tap on the camera screen's ratio button to the camera activity's toggleAspectRatio;
 * this class holds only that activity.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Ratio button: 3:4 or 1:1. */
public class PreviewClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public PreviewClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.toggleAspectRatio();
    }
}
