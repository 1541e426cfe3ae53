/*
 * A colour-blend list item: the RGB it blends, and whether it is the item that stands for no
 * blend. isIn lets a list mark the item that matches the config.
 */
package unnamed;

import com.camerafilter.retro.vintage.clould.camera.R;

/** A colour blended over the picture (0..1 channels); an invert item switches the blend off. */
public class ColorBlendFilterInfo extends BaseFilterInfo {
    private final float red, green, blue;
    public boolean invert;

    ColorBlendFilterInfo(String name, float red, float green, float blue, boolean invert) {
        super("color", name, R.drawable.filter_thumb_color);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.invert = invert;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    @Override
    boolean isIn(FilterConfig config) {
        // The invert item matches whenever blending is off, whatever colour the config still
        // stores.
        if (invert) {
            return !config.colorEnabled;
        }
        // Floats are compared exactly, so an item matches only when the config holds exactly these
        // channel values and blending is on.
        return config.colorEnabled && config.red == red && config.green == green && config.blue == blue;
    }
}
