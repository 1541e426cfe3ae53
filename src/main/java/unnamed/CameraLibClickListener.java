/*
 * Toggles the camera's filter list: a click closes the list if it is visible, or otherwise opens
 * the lookup list.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Filters button: closes the open filter list, or opens the lookup list. */
public class CameraLibClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public CameraLibClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        // Passing null to selectFilterType closes the open list. Otherwise, clicking filterButton2
        // reuses that button's own listener to open its list.
        if (ActivityImageCameraKt.getListcontainerview(a).getVisibility() == View.VISIBLE) {
            a.selectFilterType(null);
        } else {
            ActivityImageCameraKt.getFilterButton2(a).performClick();
        }
    }
}
