/*
 * Crop-screen confirm button: doClick calls sureClicked on the ImageCropActivity passed to the
 * superclass as target.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class SureClickListener extends CropClickListener {
    public SureClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.sureClicked(); }
}
