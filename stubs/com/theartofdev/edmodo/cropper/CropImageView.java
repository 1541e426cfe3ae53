/* Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served),
 * written from the crop screen's calls: shows the picture turned by the set angle under a centred
 * crop window (the largest one, of the fixed ratio when set) and crops those pixels. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.*;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Result of the cropper's background crops; this stand-in crops synchronously only. */
    public static class CropResult {
    }

    private final Paint paint = new Paint();
    private final Rect window = new Rect();
    private Bitmap bitmap, rotated;
    private int degrees, ratioX = 1, ratioY = 1;
    private boolean fixed;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    // This stand-in loads and crops synchronously, so it reports to neither listener.
    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {}
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {}

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setRotatedDegrees(degrees);
    }

    /** Turns the picture to this clockwise angle (not by it). */
    public void setRotatedDegrees(int degrees) {
        this.degrees = degrees;
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        setFixedAspectRatio(fixed);
    }

    /** Fixes the window's ratio to ratioX:ratioY. */
    public void setAspectRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setFixedAspectRatio(true);
    }

    /** Sets or drops the fixed ratio and resets the window. */
    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        if (rotated == null) return;
        int w = rotated.getWidth(), h = rotated.getHeight(), cw = w, ch = h;
        if (fixed && w * ratioY > h * ratioX) cw = Math.max(1, h * ratioX / ratioY);
        else if (fixed) ch = Math.max(1, w * ratioY / ratioX);
        window.set((w - cw) / 2, (h - ch) / 2, (w - cw) / 2 + cw, (h - ch) / 2 + ch);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        return rotated == null ? null : Bitmap.createBitmap(rotated, window.left, window.top, window.width(), window.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rotated == null) return;
        float s = Math.min(getWidth() / (float) rotated.getWidth(), getHeight() / (float) rotated.getHeight());
        canvas.translate((getWidth() - rotated.getWidth() * s) / 2, (getHeight() - rotated.getHeight() * s) / 2);
        canvas.scale(s, s);
        canvas.drawBitmap(rotated, 0, 0, null);
        paint.setStrokeWidth(3 / s);
        canvas.drawRect(window, paint);
    }
}
