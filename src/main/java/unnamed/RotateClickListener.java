/*
 * Rotate button of the crop screen: doClick calls rotateClicked on the ImageCropActivity passed to
 * the superclass as target.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class RotateClickListener extends CropClickListener {
    public RotateClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.rotateClicked(); }
}
