package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class DustButtonClickListener2 extends CameraListButtonListener {
    public DustButtonClickListener2(ImageCameraActivity a) {
        super(a, FilterType.Dust);
    }
}
