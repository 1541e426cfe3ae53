package unnamed;

import android.content.Intent;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageCropActivity;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Opens the crop screen on the picture being edited. The crop screen reads and, on confirm,
 * replaces AppConstants.croppedBitmap; the editor reloads it when its GL view restarts.
 */
public class CropButtonClickListener implements View.OnClickListener
{
    private final ImageHandleActivity activity;

    public CropButtonClickListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Normally the same bitmap; differs only when the bundled default picture is shown.
        AppConstants.croppedBitmap = ((ImageGLSurfaceView) activity.findViewById(R.id.imageFilterGlView)).getResultBitmap();
        activity.launchIntent(new Intent(activity, ImageCropActivity.class));
    }
}
