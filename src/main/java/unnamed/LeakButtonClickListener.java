package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class LeakButtonClickListener extends CameraListButtonListener {
    public LeakButtonClickListener(ImageCameraActivity a) {
        super(a, FilterType.LightLeak);
    }
}
