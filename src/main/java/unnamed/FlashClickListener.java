/*
 * Flips the camera activity's flash flag from its current value, then has the activity redraw the
 * flash icon to match it.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Flash button: on or off. */
public class FlashClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public FlashClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFlashOn(!a.getFlashOn());
        a.updateFlashIcon();
    }
}
