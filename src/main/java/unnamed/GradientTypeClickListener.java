/*
 * Camera gradient-type button: next moves the config to its next gradient type and returns that
 * type's name.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class GradientTypeClickListener extends CameraTypeButtonListener {
    public GradientTypeClickListener(ImageCameraActivity a) {
        super(a);
    }

    @Override
    String next(FilterConfig c) {
        c.nextGradientType();
        return c.getGradientTypeName();
    }
}
