/*
 * Debounced close button of the crop screen; a click calls closeClicked on the bound activity.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class CloseClickListener extends CropClickListener {
    public CloseClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.closeClicked(); }
}
