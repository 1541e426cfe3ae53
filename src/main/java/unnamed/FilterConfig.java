/*
 * Holds every filter choice of one picture or preview, plus a strength Param per type. build turns
 * them all into one renderer rule string. The blend types also keep an index into their own list
 * of blend modes, and the type buttons cycle those indexes. copyFrom copies values into this
 * instance's existing objects, so Params already handed out stay valid.
 */
package unnamed;

import android.content.Context;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * One choice per filter type with each type's strength; build() gives the renderer's rule string
 * (wysaid CGE rules, one per chosen type).
 */
public class FilterConfig {
    /** Blend modes the type buttons cycle: shown name and CGE mode code. */
    private static final String[][] MODES = {{"overlay", "ol"}, {"softlight", "sl"}, {"multiply", "mp"},
            {"screen", "sr"}, {"lighten", "lt"}, {"darken", "dk"}, {"color", "color"}, {"colorburn", "cb"}};
    /**
     * Each entry is a row of MODES, so each type has its own four-mode cycle. COLOR_MODES {0, 1,
     * 2, 6} gives overlay, softlight, multiply and color.
     */
    private static final int[] COLOR_MODES = {0, 1, 2, 6};
    private static final int[] GRADIENT_MODES = {1, 0, 3, 2};
    private static final int[] LEAK_MODES = {3, 4, 0, 1};
    private static final int[] MASK_MODES = {2, 5, 0, 7};

    /**
     * Filled in the constructor with one Param for every type except FILTER_NONE. Lookups for any
     * other type, in build and copyFrom, therefore find a Param.
     */
    private final Map<FilterType, Param> params = new EnumMap<>(FilterType.class);
    private final ImageSize imageSize = new ImageSize();
    private String lightLeak, dust, lookup, mask, gradient;
    private ThreeDFilterInfo threeD;
    /**
     * These are package-visible so ColorBlendFilterInfo.isIn can compare them directly.
     */
    float red, green, blue;
    boolean colorEnabled;
    /**
     * These are indexes into the matching *_MODES array, each kept within 0..3 by the next*
     * methods.
     */
    private int colorType, gradientType, leakType, maskType;

    public FilterConfig() {
        for (FilterType type : FilterType.values()) {
            if (type != FilterType.FILTER_NONE) {
                params.put(type, new Param(type));
            }
        }
    }

    public String getLightLeak() { return lightLeak; }

    public void setLightLeak(String lightLeak) { this.lightLeak = lightLeak; }

    public String getDust() { return dust; }

    public void setDust(String dust) { this.dust = dust; }

    public String getLookup() { return lookup; }

    public void setLookup(String lookup) { this.lookup = lookup; }

    public String getMask() { return mask; }

    public void setMask(String mask) { this.mask = mask; }

    public String getGradient() { return gradient; }

    public void setGradient(String gradient) { this.gradient = gradient; }

    public ThreeDFilterInfo getThreeD() { return threeD; }

    public void setThreeD(ThreeDFilterInfo threeD) { this.threeD = threeD; }

    /** The type's strength; null for FILTER_NONE. */
    public Param getParam(FilterType type) {
        return params.get(type);
    }

    public void setColorBlend(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setColorBlendEnabled(boolean enabled) {
        colorEnabled = enabled;
    }

    /**
     * Resolves in two steps: colorType 3 gives COLOR_MODES[3] = 6, which is MODES[6], named
     * "color".
     */
    public String getColorTypeName() { return MODES[COLOR_MODES[colorType]][0]; }

    public String getGradientTypeName() { return MODES[GRADIENT_MODES[gradientType]][0]; }

    public String getLightleakTypeName() { return MODES[LEAK_MODES[leakType]][0]; }

    public String getMaskTypeName() { return MODES[MASK_MODES[maskType]][0]; }

    /**
     * Wraps around: after the last index, 3, it goes back to 0.
     */
    public void nextColorType() { colorType = (colorType + 1) % COLOR_MODES.length; }

    public void nextGradientType() { gradientType = (gradientType + 1) % GRADIENT_MODES.length; }

    public void nextLightleakType() { leakType = (leakType + 1) % LEAK_MODES.length; }

    public void nextMaskType() { maskType = (maskType + 1) % MASK_MODES.length; }

    public ImageSize getImageSize() {
        return imageSize;
    }

    /**
     * Param objects are not replaced; their fields are copied into this config's own Params. Both
     * configs' maps are filled by the same constructor, so `from` is never missing. The
     * ThreeDFilterInfo reference is shared, not copied.
     */
    public void copyFrom(FilterConfig other) {
        lightLeak = other.lightLeak;
        dust = other.dust;
        lookup = other.lookup;
        mask = other.mask;
        gradient = other.gradient;
        threeD = other.threeD;
        setColorBlend(other.red, other.green, other.blue);
        colorEnabled = other.colorEnabled;
        colorType = other.colorType;
        gradientType = other.gradientType;
        leakType = other.leakType;
        maskType = other.maskType;
        imageSize.setImageSize(other.imageSize.width, other.imageSize.height);
        imageSize.screenWidth = other.imageSize.screenWidth;
        for (Map.Entry<FilterType, Param> entry : params.entrySet()) {
            Param from = other.params.get(entry.getKey());
            Param to = entry.getValue();
            to.value = from.value;
            to.min = from.min;
            to.max = from.max;
            to.step = from.step;
            to.origin = from.origin;
        }
    }

    /**
     * Rules are appended in a fixed order: lookup, adjust types in enum order, vignette, colour
     * blend, gradient, mask, light leak, dust, grain and emboss. Each rule starts with a space and
     * the result is trimmed, so a config with nothing set yields an empty string.
     */
    public String build() {
        StringBuilder rules = new StringBuilder();
        if (lookup != null) {
            // The lookup strength follows the table's file name.
            rules.append(" @adjust lut ").append(lookup).append(' ').append(num(value(FilterType.FILTER_LOOKUP)));
        }
        for (FilterType type : FilterType.values()) {
            // A type is written only when its value differs from its origin, so untouched sliders
            // add no rule.
            if (type.adjust && isOn(type)) {
                rules.append(" @adjust ").append(type.getCurString()).append(' ').append(num(value(type)));
            }
        }
        if (isOn(FilterType.Vignette)) {
            float v = value(FilterType.Vignette);
            // Writes 1 - v and then v. A strength of 0.3 gives "@vignette 0.70 0.30".
            rules.append(" @vignette ").append(num(1f - v)).append(' ').append(num(v));
        }
        if (colorEnabled) {
            // For example, Red (1, 0.2, 0.2) in overlay mode at strength 0.5 gives "@pixblend ol
            // 1.00 0.20 0.20 1 50". The colour-blend strength is written as a whole percent.
            rules.append(" @pixblend ").append(MODES[COLOR_MODES[colorType]][1]).append(' ').append(num(red))
                    .append(' ').append(num(green)).append(' ').append(num(blue)).append(" 1 ")
                    .append(percent(FilterType.ColorBlend));
        }
        // Each blend is written only when its texture is set. The modes come from the per-type
        // cycles, while dust always uses screen and grain always uses overlay.
        blend(rules, MODES[GRADIENT_MODES[gradientType]][1], gradient, FilterType.Gradient);
        blend(rules, MODES[MASK_MODES[maskType]][1], mask, FilterType.MASKILTER);
        blend(rules, MODES[LEAK_MODES[leakType]][1], lightLeak, FilterType.LightLeak);
        blend(rules, "sr", dust, FilterType.Dust);
        // Grain has no texture choice: it uses the fixed grain.png whenever its strength is off
        // its origin.
        blend(rules, "ol", isOn(FilterType.Grain) ? "grain.png" : null, FilterType.Grain);
        // Items with stride 0, such as the list's "Off" item, add no emboss rule.
        if (threeD != null && threeD.stride > 0) {
            rules.append(" @style emboss ").append(num(value(FilterType.ThreeD_Effect))).append(' ')
                    .append(num(threeD.stride * imageSize.scale())).append(' ').append(threeD.angle);
        }
        return rules.toString().trim();
    }

    private void blend(StringBuilder rules, String mode, String texture, FilterType type) {
        if (texture != null) {
            rules.append(" @blend ").append(mode).append(' ').append(texture).append(' ').append(percent(type));
        }
    }

    private boolean isOn(FilterType type) {
        // This is an exact float comparison, so a slider counts as off only when it sits exactly
        // on its origin.
        return params.get(type).value != params.get(type).origin;
    }

    private float value(FilterType type) {
        return params.get(type).value;
    }

    private int percent(FilterType type) {
        // Rounds to a whole percent: 0.456 gives 46.
        return Math.round(value(type) * 100f);
    }

    private static String num(float value) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, with two
        // decimals: 0.5 gives "0.50".
        return String.format(Locale.US, "%.2f", value);
    }

    /** A type's strength, in the range the strength bar shows. */
    public static class Param {
        public float value, min, max, step, origin;

        Param(FilterType type) {
            value = type.start;
            min = type.min;
            max = type.max;
            // The step is one hundredth of the range: -1..1 gives 0.02.
            step = (type.max - type.min) / 100f;
            origin = type.origin;
        }
    }

    /** The picture's size; with the screen width (attach) it scales offsets given in screen pixels. */
    public static class ImageSize {
        float width, height, screenWidth;

        public void setImageSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public void attach(Context context) {
            // Until attach is called, screenWidth stays 0 and scale returns 1.
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        float scale() {
            // Falls back to 1 when either width is unset, so emboss strides are then used
            // unscaled.
            return width > 0 && screenWidth > 0 ? width / screenWidth : 1f;
        }
    }
}
