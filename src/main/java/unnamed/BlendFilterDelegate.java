/*
 * Maps the editor's strength bar and variant button onto the FilterConfig entry for whatever
 * filter type the activity currently has selected. Every change writes into the shared config and
 * then rebuilds the GL view's filter from the whole config, so the preview always shows all
 * choices together.
 */
package unnamed;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Backs BlendFilterExtraFunctionView for the editor's current blend-style type: its strength as a
 * fraction of the type's range, and its variant (colour, gradient, light leak or mask type).
 */
public class BlendFilterDelegate
{
    private final ImageHandleActivity activity;

    public BlendFilterDelegate(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    /**
     * This is looked up again on every call, so it follows the activity's current type. It is null
     * for FILTER_NONE.
     */
    private FilterConfig.Param param()
    {
        return activity.getFilterConfig().getParam(activity.getCurrentFilterType());
    }

    public float getStrength()
    {
        FilterConfig.Param p = param();
        // Maps the value into 0..1 over the type's range. For example, a range of -1..1 with value
        // 0 gives 0.5. Without a param the result is 0.
        return p == null ? 0f : (p.value - p.min) / (p.max - p.min);
    }

    public void setStrength(float fraction)
    {
        FilterConfig.Param p = param();
        if (p != null)
        {
            // This is the inverse of getStrength: a fraction of 0.75 over -1..1 gives 0.5. The
            // view is only re-rendered when a param exists.
            p.value = p.min + fraction * (p.max - p.min);
            apply();
        }
    }

    /** The variant name, or null for a type that has no variants. */
    public String getVariantName()
    {
        FilterConfig config = activity.getFilterConfig();
        // Only the four blend-style types have variants. Every other type gets null here and is
        // left unchanged by nextVariant.
        switch (activity.getCurrentFilterType())
        {
            case ColorBlend: return config.getColorTypeName();
            case Gradient: return config.getGradientTypeName();
            case LightLeak: return config.getLightleakTypeName();
            case MASKILTER: return config.getMaskTypeName();
            default: return null;
        }
    }

    public String nextVariant()
    {
        FilterConfig config = activity.getFilterConfig();
        switch (activity.getCurrentFilterType())
        {
            case ColorBlend: config.nextColorType(); break;
            case Gradient: config.nextGradientType(); break;
            case LightLeak: config.nextLightleakType(); break;
            case MASKILTER: config.nextMaskType(); break;
            default: break;
        }
        // The filter is re-applied before the name is returned, so the preview already shows the
        // new blend mode when the caller updates its label.
        apply();
        return getVariantName();
    }

    /**
     * Rebuilds the full rule string from the config, not just the changed type, and sets it on the
     * editor's GL view.
     */
    private void apply()
    {
        ((ImageGLSurfaceView) activity.findViewById(R.id.imageFilterGlView)).setFilterWithConfig(activity.getFilterConfig().build());
    }
}
