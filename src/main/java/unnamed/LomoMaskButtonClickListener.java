package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on MASKILTER. */
public class LomoMaskButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public LomoMaskButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.MASKILTER);
        a.selectFilterType(v);
    }
}
