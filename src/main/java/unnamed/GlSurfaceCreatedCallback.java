package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import org.wysaid.view.ImageGLSurfaceView;

/** Each time the GL view's surface is (re)created, the editor loads its picture again. */
public class GlSurfaceCreatedCallback implements ImageGLSurfaceView.OnSurfaceCreatedCallback
{
    private final ImageHandleActivity activity;

    public GlSurfaceCreatedCallback(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated()
    {
        activity.loadDefaultBitmap();
    }
}
