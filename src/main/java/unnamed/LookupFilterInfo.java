package unnamed;

import android.text.TextUtils;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Lookup filter (colour table file); null is the original picture. */
public class LookupFilterInfo extends BaseFilterInfo {
    public String value;

    LookupFilterInfo(String name, String value) {
        super("lookup", name, R.drawable.filter_thumb_lookup);
        this.value = value;
    }

    @Override
    boolean isIn(FilterConfig config) {
        return TextUtils.equals(value, config.getLookup());
    }
}
