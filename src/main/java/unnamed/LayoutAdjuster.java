package unnamed;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/** Fits the home cards to the screen: a column no wider than 3/4 of the screen height. */
public final class LayoutAdjuster {
    public static void adjust(Activity activity, ConstraintLayout layout) {
        DisplayMetrics metrics = ScreenUtils.getScreenMetrics(activity);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = Math.min(metrics.widthPixels, metrics.heightPixels * 3 / 4);
        layout.setLayoutParams(params);
    }
}
