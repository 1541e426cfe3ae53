/*
 * Camera-screen slider listener that edits the current filter group's Param in place, then
 * rebuilds the group with build() and hands the result to the camera view.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Strength bar: sets the chosen type's strength and re-applies the filter. */
public class SeekChangeListener implements NormalTwoLineSeekBar.OnSeekChangeListener {
    private final ImageCameraActivity a;

    public SeekChangeListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onSeekChanged(float value) {
        FilterConfig.Param param = a.getCurPinkGroupFilter().getParam(a.getFilterType());
        // A filter type with no Param leaves the filter as it was.
        if (param != null) {
            param.value = value;
            ActivityImageCameraKt.getCameraView(a).setFilterWithConfig(a.getCurPinkGroupFilter().build());
        }
    }
}
