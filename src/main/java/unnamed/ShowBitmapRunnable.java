package unnamed;

import android.graphics.Bitmap;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** After a picture is loaded into the GL view, hands it on as the original for comparing. */
public class ShowBitmapRunnable implements Runnable
{
    private final ImageHandleActivity activity;
    private final Bitmap bitmap;

    public ShowBitmapRunnable(ImageHandleActivity activity, Bitmap bitmap)
    {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run()
    {
        activity.postOriginalBitmap(bitmap);
    }
}
