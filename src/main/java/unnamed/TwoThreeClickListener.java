/*
 * Crop-screen button whose doClick calls twothreebuttonClicked on the ImageCropActivity handed to
 * the superclass as target.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.*;

public class TwoThreeClickListener extends CropClickListener {
    public TwoThreeClickListener(ImageCropActivity_ViewBinding<?> binding, ImageCropActivity target) { super(target); }

    @Override public void doClick(View v) { target.twothreebuttonClicked(); }
}
