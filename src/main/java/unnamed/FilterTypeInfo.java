package unnamed;

import com.camerafilter.retro.vintage.clould.camera.R;

/** An item of the editor's adjust list: picks the type whose strength the editor then sets. */
public class FilterTypeInfo extends BaseFilterInfo {
    public FilterType filterType;

    FilterTypeInfo(String name, FilterType filterType) {
        super("adjust", name, R.drawable.filter_thumb_adjust);
        this.filterType = filterType;
    }
}
