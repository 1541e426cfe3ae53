package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on LightLeak. */
public class LeakButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public LeakButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.LightLeak);
        a.selectFilterType(v);
    }
}
