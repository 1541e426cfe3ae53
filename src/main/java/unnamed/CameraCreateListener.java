package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;
import org.wysaid.view.CameraRecordGLSurfaceView;

/** The preview is up: lay it out at 3:4 and put the screen's filter back on it. */
public class CameraCreateListener implements CameraRecordGLSurfaceView.OnCreateCallback {
    private final ImageCameraActivity a;

    public CameraCreateListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void createOver() {
        a.layoutPreview();
        ActivityImageCameraKt.getCameraView(a).setFilterWithConfig(a.getCurPinkGroupFilter().build());
    }
}
