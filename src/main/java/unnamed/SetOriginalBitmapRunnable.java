package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Puts the unfiltered picture into originImageView, which shows it while the picture is held. */
public class SetOriginalBitmapRunnable implements Runnable
{
    private final ImageHandleActivity activity;
    private final Bitmap bitmap;

    public SetOriginalBitmapRunnable(ImageHandleActivity activity, Bitmap bitmap)
    {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run()
    {
        ((ImageView) activity.findViewById(R.id.originImageView)).setImageBitmap(bitmap);
    }
}
