package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the filtered picture (with the date stamp when it is on) as a JPEG in the app's pictures
 * folder, closes the progress dialog and opens the share screen with the file.
 */
public class SaveDelayedRunnable implements Runnable
{
    private final ImageHandleActivity activity;

    public SaveDelayedRunnable(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Bitmap picture = ((ImageGLSurfaceView) activity.findViewById(R.id.imageFilterGlView)).getResultBitmap();
        TextView stamp = activity.findViewById(R.id.timetextview);
        if (stamp.getVisibility() == View.VISIBLE)
        {
            picture = picture.copy(Bitmap.Config.ARGB_8888, true);
            drawStamp(picture, stamp);
        }

        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            activity.dismissProgressDialog();
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.dismissProgressDialog();
        PhotoShareActivity.start(activity, file);
    }

    /** Draws the stamp's text in its colour and typeface at the picture's lower right corner. */
    private static void drawStamp(Bitmap picture, TextView stamp)
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(stamp.getCurrentTextColor());
        paint.setTypeface(stamp.getTypeface());
        paint.setTextSize(picture.getWidth() / 18f);
        paint.setTextAlign(Paint.Align.RIGHT);
        float margin = picture.getWidth() / 20f;
        new Canvas(picture).drawText(stamp.getText().toString(), picture.getWidth() - margin, picture.getHeight() - margin, paint);
    }
}
