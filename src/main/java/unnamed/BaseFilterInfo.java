package unnamed;

import java.util.Locale;

/** One item of a filter list: its name, its placeholder art and, for premium items, its unlock key. */
public class BaseFilterInfo {
    public String filterId;
    public boolean premium;
    String name;
    String unlockKey;
    int thumb;

    public BaseFilterInfo() {
    }

    BaseFilterInfo(String kind, String name, int thumb) {
        this.filterId = kind + "_" + name.toLowerCase(Locale.US);
        this.name = name;
        this.thumb = thumb;
    }

    public String getUnlockKey() {
        return unlockKey;
    }

    public String getName() {
        return name;
    }

    /** Whether the config holds this item; the lists mark it. */
    boolean isIn(FilterConfig config) {
        return false;
    }
}
