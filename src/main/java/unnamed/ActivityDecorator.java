package unnamed;

import android.app.Activity;

/** Turns dark status bar icons (for a light bar) on or off. */
public final class ActivityDecorator {
    public static final ActivityDecorator INSTANCE = new ActivityDecorator();

    public void apply(Activity activity, boolean lightStatusBar) {
        WindowStyler.setLightStatusBar(activity, lightStatusBar);
    }
}
