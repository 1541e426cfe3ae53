/*
 * Static helpers that colour an activity's status and navigation bars and switch its status bar
 * icons between light and dark.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Colours the activity's system bars. */
public final class WindowStyler {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /** Dark status bar icons for a light bar (API 23 and up). */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Versions before API 23 lack the light-status-bar flag, so the call does nothing there.
        if (Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets or clears only that one flag and keeps every other system UI flag already on the
        // decor view.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
