package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class LomoMaskButtonClickListener extends CameraListButtonListener {
    public LomoMaskButtonClickListener(ImageCameraActivity a) {
        super(a, FilterType.MASKILTER);
    }
}
