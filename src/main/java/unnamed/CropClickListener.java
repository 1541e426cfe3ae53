package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import com.pelbezo.kunicam.activity.ImageCropActivity;

/** Base of the crop screen's click listeners; each calls its method on the bound activity. */
public abstract class CropClickListener extends DebouncingOnClickListener {
    protected final ImageCropActivity target;

    protected CropClickListener(ImageCropActivity target) {
        this.target = target;
    }
}
