package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on Dust. */
public class DustButtonClickListener2 implements View.OnClickListener {
    private final ImageCameraActivity a;

    public DustButtonClickListener2(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.Dust);
        a.selectFilterType(v);
    }
}
