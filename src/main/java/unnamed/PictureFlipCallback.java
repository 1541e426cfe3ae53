package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import org.wysaid.view.CameraRecordGLSurfaceView;

/** Mirrors the front camera's picture left to right, as the preview showed it. */
public final class PictureFlipCallback implements CameraRecordGLSurfaceView.PictureTransform {
    public static final PictureFlipCallback INSTANCE = new PictureFlipCallback();

    @Override
    public Bitmap apply(Bitmap picture) {
        Matrix mirror = new Matrix();
        mirror.preScale(-1f, 1f);
        return Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), mirror, true);
    }
}
