package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** A camera list button: opens or closes its filter list; the strength bar then works on its type. */
public class CameraListButtonListener implements View.OnClickListener {
    private final ImageCameraActivity a;
    private final FilterType type;

    public CameraListButtonListener(ImageCameraActivity a, FilterType type) {
        this.a = a;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(type);
        a.selectFilterType(v);
    }
}
