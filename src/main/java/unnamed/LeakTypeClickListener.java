/*
 * Camera light-leak button: next moves the config to its next light-leak type and returns that
 * type's name.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class LeakTypeClickListener extends CameraTypeButtonListener {
    public LeakTypeClickListener(ImageCameraActivity a) {
        super(a);
    }

    @Override
    String next(FilterConfig c) {
        c.nextLightleakType();
        return c.getLightleakTypeName();
    }
}
