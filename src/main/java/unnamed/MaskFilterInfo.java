/*
 * Mask list item: its value is compared with the config's mask by TextUtils.equals, so a null
 * value matches a config holding none.
 */
package unnamed;

import android.text.TextUtils;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Lomo mask texture; null is none. */
public class MaskFilterInfo extends BaseFilterInfo {
    public String value;

    MaskFilterInfo(String name, String value) {
        super("mask", name, R.drawable.filter_thumb_mask);
        this.value = value;
    }

    @Override
    boolean isIn(FilterConfig config) {
        return TextUtils.equals(value, config.getMask());
    }
}
