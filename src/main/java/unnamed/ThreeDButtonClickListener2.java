package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class ThreeDButtonClickListener2 extends CameraListButtonListener {
    public ThreeDButtonClickListener2(ImageCameraActivity a) {
        super(a, FilterType.ThreeD_Effect);
    }
}
