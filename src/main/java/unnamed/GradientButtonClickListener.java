package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on Gradient. */
public class GradientButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public GradientButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.Gradient);
        a.selectFilterType(v);
    }
}
