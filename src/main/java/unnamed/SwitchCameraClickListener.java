/*
 * Flips the stored front-camera setting, tells the camera view which side to use, and restarts the
 * preview only when a camera is open.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;
import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraRecordGLSurfaceView;

/** Switch button: front or back camera; a running preview restarts with it. */
public class SwitchCameraClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public SwitchCameraClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        boolean front = !AppConstants.isFrontCamera(a);
        AppConstants.setFrontCamera(a, front);
        CameraRecordGLSurfaceView camera = ActivityImageCameraKt.getCameraView(a);
        // presetCameraForward gets true when the back camera is chosen, hence the negation.
        camera.presetCameraForward(!front);
        // An open camera is paused and resumed to pick up the preset, and a closed one is left
        // alone.
        if (CameraInstance.getInstance().isCameraOpened()) {
            camera.onPause();
            camera.onResume();
        }
    }
}
