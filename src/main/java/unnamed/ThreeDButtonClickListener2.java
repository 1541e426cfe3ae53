package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on ThreeD_Effect. */
public class ThreeDButtonClickListener2 implements View.OnClickListener {
    private final ImageCameraActivity a;

    public ThreeDButtonClickListener2(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.ThreeD_Effect);
        a.selectFilterType(v);
    }
}
