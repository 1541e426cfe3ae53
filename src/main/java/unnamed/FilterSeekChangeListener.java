package unnamed;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;

import org.wysaid.view.ImageGLSurfaceView;

/** The strength bar sets the current filter type's strength and re-applies the filter. */
public class FilterSeekChangeListener implements NormalTwoLineSeekBar.OnSeekChangeListener
{
    private final ImageHandleActivity activity;

    public FilterSeekChangeListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSeekChanged(float value)
    {
        FilterConfig config = activity.getFilterConfig();
        FilterConfig.Param param = config.getParam(activity.getCurrentFilterType());
        // Types without a strength have no param; the bar then changes nothing.
        if (param != null)
        {
            param.value = value;
            ((ImageGLSurfaceView) activity.findViewById(R.id.imageFilterGlView)).setFilterWithConfig(config.build());
        }
    }
}
