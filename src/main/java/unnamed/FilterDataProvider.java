/*
 * Builds once the fixed items of every filter list and hands out the same list objects on every
 * call. Each list starts with an item whose value is null or whose stride is 0; setting that value
 * on FilterConfig makes build skip the effect. pro marks the premium items, the ones that need an
 * unlock key.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The items of every filter list; the texture and table names are what FilterConfig.build() writes. */
public class FilterDataProvider {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static FilterDataProvider instance;

    /**
     * The lists come from Arrays.asList, so they are fixed-size: items can be replaced but not
     * added or removed.
     */
    private final List<LookupFilterInfo> lookupFilters = Arrays.asList(
            new LookupFilterInfo("Original", null),
            new LookupFilterInfo("Amber", "lut_amber.png"),
            new LookupFilterInfo("Fade", "lut_fade.png"),
            new LookupFilterInfo("Mono", "lut_mono.png"),
            pro(new LookupFilterInfo("Slide", "lut_slide.png")),
            pro(new LookupFilterInfo("Polar", "lut_polar.png")));
    private final List<LightLeakFilterInfo> leakFilters = Arrays.asList(
            new LightLeakFilterInfo("None", null),
            new LightLeakFilterInfo("Sun", "leak_sun.jpg"),
            new LightLeakFilterInfo("Flare", "leak_flare.jpg"),
            new LightLeakFilterInfo("Ember", "leak_ember.jpg"),
            pro(new LightLeakFilterInfo("Rainbow", "leak_rainbow.jpg")));
    private final List<DustFilterInfo> dustFilters = Arrays.asList(
            new DustFilterInfo("None", null),
            new DustFilterInfo("Light", "dust_light.png"),
            new DustFilterInfo("Scratch", "dust_scratch.png"),
            pro(new DustFilterInfo("Heavy", "dust_heavy.png")));
    /**
     * The second number is the emboss stride in screen pixels, later scaled by ImageSize. "Off"
     * has stride 0, so build writes no emboss rule for it.
     */
    private final List<ThreeDFilterInfo> threeDFilters = Arrays.asList(
            new ThreeDFilterInfo("Off", 0f, 0),
            new ThreeDFilterInfo("Soft", 1f, 45),
            new ThreeDFilterInfo("Deep", 3f, 45),
            pro(new ThreeDFilterInfo("Tilt", 2f, 135)));
    private final List<GradientFilterInfo> gradientFilters = Arrays.asList(
            new GradientFilterInfo("None", null),
            new GradientFilterInfo("Sunset", "gradient_sunset.png"),
            new GradientFilterInfo("Ocean", "gradient_ocean.png"),
            pro(new GradientFilterInfo("Mint", "gradient_mint.png")));
    /**
     * "None" is the invert item: it stands for colour blending switched off, not for a black
     * blend.
     */
    private final List<ColorBlendFilterInfo> colorFilters = Arrays.asList(
            new ColorBlendFilterInfo("None", 0f, 0f, 0f, true),
            new ColorBlendFilterInfo("Red", 1f, 0.2f, 0.2f, false),
            new ColorBlendFilterInfo("Teal", 0f, 0.6f, 0.6f, false),
            new ColorBlendFilterInfo("Gold", 1f, 0.8f, 0.2f, false),
            pro(new ColorBlendFilterInfo("Violet", 0.6f, 0.3f, 1f, false)));
    private final List<MaskFilterInfo> lomoMaskFilters = Arrays.asList(
            new MaskFilterInfo("None", null),
            new MaskFilterInfo("Round", "mask_round.png"),
            new MaskFilterInfo("Soft", "mask_soft.png"),
            pro(new MaskFilterInfo("Film", "mask_film.png")));
    /**
     * Maps each adjust tab label to the FilterType whose Param the strength bar edits.
     */
    private final List<FilterTypeInfo> adjustFilters = Arrays.asList(
            new FilterTypeInfo("Filter", FilterType.FILTER_LOOKUP),
            new FilterTypeInfo("Bright", FilterType.Brightness),
            new FilterTypeInfo("Contrast", FilterType.Contrast),
            new FilterTypeInfo("Saturate", FilterType.Saturation),
            new FilterTypeInfo("Exposure", FilterType.Exposure),
            new FilterTypeInfo("Sharpen", FilterType.Sharpen),
            new FilterTypeInfo("Vignette", FilterType.Vignette),
            new FilterTypeInfo("Grain", FilterType.Grain),
            new FilterTypeInfo("Leak", FilterType.LightLeak),
            new FilterTypeInfo("Dust", FilterType.Dust),
            new FilterTypeInfo("Mask", FilterType.MASKILTER),
            new FilterTypeInfo("Gradient", FilterType.Gradient),
            new FilterTypeInfo("Color", FilterType.ColorBlend),
            new FilterTypeInfo("3D", FilterType.ThreeD_Effect));

    public static FilterDataProvider getInstance() {
        if (instance == null) {
            instance = new FilterDataProvider();
        }
        return instance;
    }

    /**
     * Runs after the constructor has set filterId, so the key can be built from it. Dust "Heavy"
     * has filterId "dust_heavy", so its key is "unlock_dust_heavy".
     */
    private static <T extends BaseFilterInfo> T pro(T info) {
        info.premium = true;
        info.unlockKey = "unlock_" + info.filterId;
        return info;
    }

    /**
     * These getters return the same shared list objects each time, so a change made by one caller
     * is seen by all.
     */
    public List<LookupFilterInfo> getLookupFilters() { return lookupFilters; }

    public List<LightLeakFilterInfo> getLeakFilters() { return leakFilters; }

    public List<DustFilterInfo> getDustFilters() { return dustFilters; }

    public List<ThreeDFilterInfo> getThreeDFilters() { return threeDFilters; }

    public List<GradientFilterInfo> getGradientFilters() { return gradientFilters; }

    public List<ColorBlendFilterInfo> getColorFilters() { return colorFilters; }

    public List<MaskFilterInfo> getLomoMaskFilters() { return lomoMaskFilters; }

    public List<FilterTypeInfo> getAdjustFilters() { return adjustFilters; }
}
