package unnamed;

import android.graphics.Bitmap;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import org.wysaid.view.CameraRecordGLSurfaceView;

/** The camera's picture goes to the editor, on the UI thread. */
public class PictureTakenCallback implements CameraRecordGLSurfaceView.TakePictureCallback {
    private final ImageCameraActivity a;

    public PictureTakenCallback(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        a.runOnUiThread(() -> a.openImageHandle(picture));
    }
}
