/*
 * Dexter single-permission listener for the camera screen; only a grant touches the camera view.
 */
package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Camera permission: granted starts the preview; denied leaves the camera closed. */
public class PermissionListener implements com.karumi.dexter.listener.single.PermissionListener {
    private final ImageCameraActivity a;

    public PermissionListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The preview's onResume is called here, once permission exists, and not from the denial
        // or rationale paths.
        ActivityImageCameraKt.getCameraView(a).onResume();
    }

    /**
     * Nothing happens on denial: the preview is not resumed, so it stays closed until a later
     * request is granted.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // No explanation is shown; continuing lets the request go on, and its answer arrives in
        // one of the two methods above.
        token.continuePermissionRequest();
    }
}
