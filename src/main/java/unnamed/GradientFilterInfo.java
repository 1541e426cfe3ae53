/*
 * Gradient list item: its value is compared with the config's gradient by TextUtils.equals, so a
 * null value matches a config holding no gradient.
 */
package unnamed;

import android.text.TextUtils;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Gradient texture; null is none. */
public class GradientFilterInfo extends BaseFilterInfo {
    public String value;

    GradientFilterInfo(String name, String value) {
        super("gradient", name, R.drawable.filter_thumb_gradient);
        this.value = value;
    }

    @Override
    boolean isIn(FilterConfig config) {
        return TextUtils.equals(value, config.getGradient());
    }
}
