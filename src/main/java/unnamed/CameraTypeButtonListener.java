package unnamed;

import android.view.View;
import android.widget.TextView;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import java.util.Locale;
import kotlinx.android.synthetic.main.activity_image_camera.ActivityImageCameraKt;

/** Type button of a camera list: next blend type, shown upper-cased, re-applied. */
public abstract class CameraTypeButtonListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    protected CameraTypeButtonListener(ImageCameraActivity a) {
        this.a = a;
    }

    /** Moves the config to its list's next blend type and gives that type's name. */
    abstract String next(FilterConfig c);

    @Override
    public void onClick(View v) {
        FilterConfig c = a.getCurPinkGroupFilter();
        ((TextView) v).setText(next(c).toUpperCase(Locale.US));
        ActivityImageCameraKt.getCameraView(a).setFilterWithConfig(c.build());
    }
}
