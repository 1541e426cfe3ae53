/*
 * Crop screen's free button: the doClick hook forwards each tap to the crop activity's
 * freebuttonClicked.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class FreeClickListener extends CropClickListener {
    public FreeClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.freebuttonClicked(); }
}
