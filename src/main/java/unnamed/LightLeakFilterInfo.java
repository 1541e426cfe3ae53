/*
 * Light leak list item: its value is compared with the config's light leak by TextUtils.equals, so
 * a null value matches a config holding none.
 */
package unnamed;

import android.text.TextUtils;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Light leak texture; null is none. */
public class LightLeakFilterInfo extends BaseFilterInfo {
    public String value;

    LightLeakFilterInfo(String name, String value) {
        super("leak", name, R.drawable.filter_thumb_leak);
        this.value = value;
    }

    @Override
    boolean isIn(FilterConfig config) {
        return TextUtils.equals(value, config.getLightLeak());
    }
}
