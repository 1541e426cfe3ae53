/*
 * Camera mask button: next moves the config to its next mask type and returns that type's name.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class LomoMaskTypeClickListener extends CameraTypeButtonListener {
    public LomoMaskTypeClickListener(ImageCameraActivity a) {
        super(a);
    }

    @Override
    String next(FilterConfig c) {
        c.nextMaskType();
        return c.getMaskTypeName();
    }
}
