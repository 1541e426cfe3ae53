/*
 * Stand-in for GPUImage-plus's ImageGLSurfaceView (the library is not served). There is no GL
 * renderer: it shows the bitmap it was given, keeps the last filter config string, and hands that
 * bitmap back as the result. Like a real GLSurfaceView it calls its surface-created callback when
 * it (re)starts: on attach and on onResume after onPause.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView
{
    public enum DisplayMode { DISPLAY_ASPECT_FILL }

    public interface OnSurfaceCreatedCallback
    {
        void surfaceCreated();
    }

    private Bitmap bitmap;
    private String filterConfig;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean paused;

    public ImageGLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback)
    {
        surfaceCreatedCallback = callback;
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setDisplayMode(DisplayMode mode)
    {
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setFilterWithConfig(String config)
    {
        filterConfig = config;
    }

    public String getLastFilterConfig()
    {
        return filterConfig;
    }

    /** The picture as rendered; this stand-in renders no filter, so it is the given bitmap. */
    public Bitmap getResultBitmap()
    {
        return bitmap;
    }

    public int getImageWidth()
    {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getImageheight()
    {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public void onPause()
    {
        paused = true;
    }

    public void onResume()
    {
        paused = false;
        if (isAttachedToWindow())
        {
            notifySurfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!paused)
        {
            notifySurfaceCreated();
        }
    }

    private void notifySurfaceCreated()
    {
        if (surfaceCreatedCallback != null)
        {
            surfaceCreatedCallback.surfaceCreated();
        }
    }
}
