/*
 * A dust-texture list item whose value is the texture name handed to FilterConfig.
 */
package unnamed;

import android.text.TextUtils;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Dust texture; null is none. */
public class DustFilterInfo extends BaseFilterInfo {
    public String value;

    DustFilterInfo(String name, String value) {
        super("dust", name, R.drawable.filter_thumb_dust);
        this.value = value;
    }

    @Override
    boolean isIn(FilterConfig config) {
        // TextUtils.equals treats two nulls as equal, so the "None" item with a null value is
        // marked when the config has no dust.
        return TextUtils.equals(value, config.getDust());
    }
}
