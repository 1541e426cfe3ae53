// Stand-in for GPUImage-plus's camera GL view, which is not served. No renderer and no camera
// device: a plain view that keeps the filter config it is given, runs the "preview" through
// CameraInstance and takes pictures from a frame a caller can set (a plain grey frame by default).
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.camera.CameraInstance;

public class CameraRecordGLSurfaceView extends View {
    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void onPictureTaken(Bitmap picture);
    }

    /** Applied to a taken picture last (e.g. mirroring the front camera's picture). */
    public interface PictureTransform {
        Bitmap apply(Bitmap picture);
    }

    private final Paint paint = new Paint();
    private String filterConfig, flashLightMode;
    private OnCreateCallback createCallback;
    private boolean square;
    private int squareTop, recordWidth, recordHeight, pictureWidth, pictureHeight;
    private Bitmap frame;
    private float focusX = -1f, focusY;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF303030);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    /** The flash mode the camera would be set to ("on" / "off"). */
    public String getFlashLightMode() {
        return flashLightMode;
    }

    public void setFlashLightMode(String mode) {
        flashLightMode = mode;
    }

    // No preview frames, separate surface or camera device here: these change nothing.
    public void setMaxPreviewSize(int width, int height) {}
    public void presetCameraForward(boolean forward) {}
    public void setZOrderOnTop(boolean onTop) {}
    public void setZOrderMediaOverlay(boolean overlay) {}
    public void setFitFullView(boolean fit) {}

    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    public void setPreferPictureSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    /** Square pictures are cut from the upright picture, starting at top (view pixels). */
    public void setIsSquarePicture(boolean square, int top) {
        this.square = square;
        squareTop = top;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        createCallback = callback;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /** The camera frame (sensor orientation) later pictures are taken from. */
    public void setFrame(Bitmap frame) {
        this.frame = frame;
    }

    /** Focus point as fractions of the view, marked with a square. */
    public void focusAtPoint(float x, float y) {
        focusX = x;
        focusY = y;
        invalidate();
    }

    /** Starts the preview: opens the camera and, once laid out, reports it created. */
    public void onResume() {
        CameraInstance.getInstance().openCamera();
        post(() -> {
            if (CameraInstance.getInstance().isCameraOpened() && createCallback != null) createCallback.createOver();
        });
    }

    public void onPause() {
        CameraInstance.getInstance().stopCamera();
    }

    /** Frees the renderer and with it the filter. */
    public void release(Runnable onReleased) {
        filterConfig = null;
        if (onReleased != null) onReleased.run();
    }

    /**
     * Takes nothing while the camera is closed. Turns the frame upright, cuts it square in square
     * mode, then transforms it. No filter is rendered.
     */
    public void takePicture(TakePictureCallback callback, PictureTransform transform, String config,
                            float intensity, int rotation) {
        if (!CameraInstance.getInstance().isCameraOpened()) return;
        Bitmap picture = frame;
        if (picture == null) {
            int w = pictureWidth > 0 ? pictureWidth : recordWidth > 0 ? recordWidth : 480;
            int h = pictureWidth > 0 ? pictureHeight : recordWidth > 0 ? recordHeight : 640;
            boolean sideways = rotation % 180 != 0;
            picture = Bitmap.createBitmap(sideways ? h : w, sideways ? w : h, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
        }
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        }
        if (square) {
            int size = Math.min(picture.getWidth(), picture.getHeight());
            int top = getWidth() > 0 ? squareTop * picture.getWidth() / getWidth() : 0;
            picture = Bitmap.createBitmap(picture, 0, Math.max(0, Math.min(picture.getHeight() - size, top)), size, size);
        }
        callback.onPictureTaken(transform != null ? transform.apply(picture) : picture);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusX >= 0f && CameraInstance.getInstance().isCameraOpened()) {
            float half = getWidth() / 10f, x = focusX * getWidth(), y = focusY * getHeight();
            canvas.drawRect(x - half, y - half, x + half, y + half, paint);
        }
    }
}
