/*
 * Capture starts through the activity's delay countdown rather than taking the photo directly.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Capture button: the picture, after the chosen delay. */
public class CaptureClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public CaptureClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.startDelayCountdown();
    }
}
