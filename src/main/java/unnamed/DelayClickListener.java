/*
 * Steps the camera's self-timer delay through the activity's cycleDelayTime.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Timer button: next delay (0, 3, 10 s). */
public class DelayClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public DelayClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.cycleDelayTime();
    }
}
