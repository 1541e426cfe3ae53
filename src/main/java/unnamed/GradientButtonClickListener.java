package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class GradientButtonClickListener extends CameraListButtonListener {
    public GradientButtonClickListener(ImageCameraActivity a) {
        super(a, FilterType.Gradient);
    }
}
