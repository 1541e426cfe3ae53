package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class ColorButtonClickListener extends CameraListButtonListener {
    public ColorButtonClickListener(ImageCameraActivity a) {
        super(a, FilterType.ColorBlend);
    }
}
