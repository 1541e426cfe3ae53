/*
 * Resets the camera screen's current FilterConfig in place, then has each list repaint its
 * selection from it, hides the lock view and purchase view, and gives the preview the rebuilt
 * filter.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** None button: clears every filter choice (blend types and strengths stay) and the lock. */
public class NoneButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public NoneButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        FilterConfig c = a.getCurPinkGroupFilter();
        c.setLookup(null);
        c.setLightLeak(null);
        c.setDust(null);
        c.setMask(null);
        c.setGradient(null);
        c.setThreeD(null);
        c.setColorBlendEnabled(false);
        // Each adapter rescans the cleared config; items whose value is null match it through
        // TextUtils.equals, so a list holding such an item marks it, otherwise no row is marked.
        for (FilterItemAdapter list : new FilterItemAdapter[] {a.getFilterAdapter(), a.getLeakAdapter(), a.getDustAdapter(),
                a.getThreedAdapter(), a.getGradientAdapter(), a.getColorAdapter(), a.getLomoMaskAdapter()}) {
            list.updateConfig(c);
        }
        AppConstants.setFilterLocked(null, false);
        ActivityImageCameraKt.getLockView(a).setVisibility(View.GONE);
        ActivityImageCameraKt.getApppurchaseview(a).hide();
        // Built after all the changes above so the preview shows every one of them.
        ActivityImageCameraKt.getCameraView(a).setFilterWithConfig(c.build());
    }
}
