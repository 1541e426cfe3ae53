/*
 * Writes one info-level line under the tag AdEvent, joining the three parts with slashes; the
 * constants are ready-made values for those parts.
 */
package unnamed;

import android.util.Log;

/** Logs ad events as category/action/label. */
public final class AdEventLogger {
    public static final String AD_CATEGORY = "ad";
    public static final String FB_NATIVE_AD = "fb_native";
    public static final String AD_LOADED = "loaded";
    public static final String AD_FAILED = "failed";
    public static final String AD_CLICKED = "clicked";

    public static void logEvent(String category, String action, String label) {
        Log.i("AdEvent", category + "/" + action + "/" + label);
    }
}
