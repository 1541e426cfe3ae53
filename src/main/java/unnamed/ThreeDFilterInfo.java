package unnamed;

import com.camerafilter.retro.vintage.clould.camera.R;

/** Relief (emboss) effect: offset in screen pixels and light angle in degrees; offset 0 is off. */
public class ThreeDFilterInfo extends BaseFilterInfo {
    final float stride;
    final int angle;

    ThreeDFilterInfo(String name, float stride, int angle) {
        super("threed", name, R.drawable.filter_thumb_threed);
        this.stride = stride;
        this.angle = angle;
    }

    @Override
    boolean isIn(FilterConfig config) {
        return config.getThreeD() == this || (stride == 0 && config.getThreeD() == null);
    }
}
