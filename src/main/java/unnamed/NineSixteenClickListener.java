/*
 * Crop screen's 9:16 button: the doClick hook forwards each tap to the crop activity's
 * ninesixteenbuttonClicked.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class NineSixteenClickListener extends CropClickListener {
    public NineSixteenClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.ninesixteenbuttonClicked(); }
}
