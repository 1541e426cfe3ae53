package unnamed;

/**
 * The kinds a FilterConfig holds, each with its strength range. An adjust type is written as
 * "@adjust name value" while its strength is off its origin (the no-effect value).
 */
public enum FilterType {
    FILTER_NONE("none", false, 0f, 0f, 0f, 0f),
    FILTER_LOOKUP("lookup", false, 0f, 1f, 0f, 1f),
    LightLeak("lightleak", false, 0f, 1f, 0f, 0.7f),
    Dust("dust", false, 0f, 1f, 0f, 0.8f),
    MASKILTER("mask", false, 0f, 1f, 0f, 0.5f),
    Gradient("gradient", false, 0f, 1f, 0f, 0f),
    ColorBlend("color", false, 0f, 1f, 0f, 0f),
    ThreeD_Effect("threed", false, 0f, 1f, 0f, 0f),
    Grain("grain", false, 0f, 1f, 0f, 0f),
    Vignette("vignette", false, 0f, 1f, 0f, 0f),
    Brightness("brightness", true, -0.5f, 0.5f, 0f, 0f),
    Contrast("contrast", true, 0.5f, 1.5f, 1f, 1f),
    Saturation("saturation", true, 0f, 2f, 1f, 1f),
    Exposure("exposure", true, -1f, 1f, 0f, 0f),
    Sharpen("sharpen", true, 0f, 5f, 0f, 0f);

    private final String curString;
    final boolean adjust;
    final float min, max, origin, start;

    FilterType(String curString, boolean adjust, float min, float max, float origin, float start) {
        this.curString = curString;
        this.adjust = adjust;
        this.min = min;
        this.max = max;
        this.origin = origin;
        this.start = start;
    }

    public String getCurString() {
        return curString;
    }
}
