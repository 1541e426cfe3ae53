/*
 * Counts down the self-timer on the delay label, and when time is up clears the label and
 * captures.
 */
package unnamed;

import android.os.CountDownTimer;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Self-timer: shows the whole seconds left, then takes the picture. */
public class CountdownTimer extends CountDownTimer {
    private final ImageCameraActivity a;

    public CountdownTimer(ImageCameraActivity a, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.a = a;
    }

    @Override
    public void onTick(long millisLeft) {
        // Rounds the time left up to whole seconds: 2400 ms gives (2400 + 999) / 1000 = 3, and 1
        // ms gives 1.
        ActivityImageCameraKt.getDelayTimeContainer(a).setText(String.valueOf((millisLeft + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // The label is cleared before capture, so the countdown text is gone when takePhoto runs.
        ActivityImageCameraKt.getDelayTimeContainer(a).setText("");
        a.takePhoto();
    }
}
