package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Grid button: shows or hides the grid; while shown the button keeps the accent tint. */
public class GridClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public GridClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        View grid = ActivityImageCameraKt.getGridlinesview(a);
        boolean show = grid.getVisibility() != View.VISIBLE;
        grid.setVisibility(show ? View.VISIBLE : View.GONE);
        v.setSelected(show);
        if (show) {
            ViewTints.tintImageButton((ImageButton) v, ContextCompat.getColor(a, R.color.colorAccent));
        } else { // back to the tint the other top buttons have for the current ratio
            ((ImageButton) v).setColorFilter(ActivityImageCameraKt.getCameraflashButton(a).getColorFilter());
        }
    }
}
