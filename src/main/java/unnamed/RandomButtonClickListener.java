package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks one random item from each filter list and applies it as if it had been tapped, keeps the
 * save lock when any pick is a locked premium item, then marks the picks in the lists.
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
        BaseFilterInfo locked = null;
        for (List<? extends BaseFilterInfo> list : lists)
        {
            int index = random.nextInt(list.size());
            activity.onFilterInfoSelected(list.get(index), index);
            if (AppConstants.isPurchaseLocked())
            {
                locked = AppConstants.currentItem;
            }
        }
        // Each pick resets the lock to its own state; a locked pick must keep saving locked.
        if (locked != null)
        {
            AppConstants.setFilterLocked(locked, true);
            activity.updateSaveLock("");
        }
        FilterConfig picked = new FilterConfig();
        picked.copyFrom(activity.getFilterConfig());
        activity.updateAdapters(picked);
    }
}
