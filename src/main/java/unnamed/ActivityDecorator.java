package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Turns dark status bar icons (for a light bar) on or off. */
public final class ActivityDecorator {
    public static final ActivityDecorator INSTANCE = new ActivityDecorator();

    public void apply(Activity activity, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
