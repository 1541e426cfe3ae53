package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class FilterButtonClickListener extends CameraListButtonListener {
    public FilterButtonClickListener(ImageCameraActivity a) {
        super(a, FilterType.FILTER_LOOKUP);
    }
}
