package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on ColorBlend. */
public class ColorButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public ColorButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.ColorBlend);
        a.selectFilterType(v);
    }
}
