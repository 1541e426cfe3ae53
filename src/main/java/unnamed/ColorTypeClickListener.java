/*
 * Cycles the colour-blend mode and returns its name for the button label.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

public class ColorTypeClickListener extends CameraTypeButtonListener {
    public ColorTypeClickListener(ImageCameraActivity a) {
        super(a);
    }

    @Override
    String next(FilterConfig c) {
        c.nextColorType();
        return c.getColorTypeName();
    }
}
