package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks one random item from each filter list and applies it as if it had been tapped, then marks
 * the picks in the lists.
 */
public class RandomButtonClickListener implements View.OnClickListener
{
    private final ImageHandleActivity activity;
    private final Random random = new Random();

    public RandomButtonClickListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        FilterDataProvider data = FilterDataProvider.getInstance();
        List<List<? extends BaseFilterInfo>> lists = Arrays.<List<? extends BaseFilterInfo>>asList(
            data.getLookupFilters(), data.getLeakFilters(), data.getDustFilters(), data.getLomoMaskFilters(),
            data.getGradientFilters(), data.getColorFilters(), data.getThreeDFilters());
        for (List<? extends BaseFilterInfo> list : lists)
        {
            int index = random.nextInt(list.size());
            activity.onFilterInfoSelected(list.get(index), index);
        }
        activity.updateAdapters(activity.getFilterConfig());
    }
}
