/*
 * Turns a press on the camera preview into a focus request at the pressed point.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** A touch on the preview focuses the camera there. */
public class CameraTouchListener implements View.OnTouchListener {
    private final ImageCameraActivity a;

    public CameraTouchListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The point is given as a fraction of the view's size. For example, x = 540 in a 1080
            // px wide view gives 0.5.
            ActivityImageCameraKt.getCameraView(a).focusAtPoint(e.getX() / v.getWidth(), e.getY() / v.getHeight());
        }
        // Returning true for every event consumes the whole gesture, including events other than
        // the press.
        return true;
    }
}
