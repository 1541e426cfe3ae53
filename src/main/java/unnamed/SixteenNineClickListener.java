/*
 * Crop-screen button whose doClick calls sixteenninebuttonClicked on the ImageCropActivity handed
 * to the superclass as target.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class SixteenNineClickListener extends CropClickListener {
    public SixteenNineClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.sixteenninebuttonClicked(); }
}
