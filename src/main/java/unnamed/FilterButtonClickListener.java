package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Opens or closes its filter list; the strength bar then works on FILTER_LOOKUP. */
public class FilterButtonClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public FilterButtonClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.setFilterType(FilterType.FILTER_LOOKUP);
        a.selectFilterType(v);
    }
}
