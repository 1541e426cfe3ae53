package unnamed;

import android.view.View;
import android.widget.TextView;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import java.util.Locale;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Type button of its list: next blend type, shown upper-cased, re-applied. */
public class LomoMaskTypeClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public LomoMaskTypeClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        FilterConfig c = a.getCurPinkGroupFilter();
        c.nextMaskType();
        ((TextView) v).setText(c.getMaskTypeName().toUpperCase(Locale.US));
        ActivityImageCameraKt.getCameraView(a).setFilterWithConfig(c.build());
    }
}
