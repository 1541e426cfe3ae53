/*
 * Crop screen's 1:1 button: the doClick hook forwards each tap to the crop activity's
 * oneonebuttonClicked.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class OneOneClickListener extends CropClickListener {
    public OneOneClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.oneonebuttonClicked(); }
}
