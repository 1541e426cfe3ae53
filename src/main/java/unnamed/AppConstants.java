package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** State the screens share: the picture and filter handed to the editor, the filter lock, camera settings. */
public final class AppConstants {
    /** The editor's picture (camera capture, album pick, crop result). */
    public static Bitmap croppedBitmap;
    /** The filter the camera hands to the editor. */
    public static FilterConfig pendingFilterConfig;
    /** A locked item in force (the last one locked); null when nothing is locked. */
    public static BaseFilterInfo currentItem;
    /** The applied locked item of each list, by its kind. */
    static final Map<Class<?>, BaseFilterInfo> lockedItems = new HashMap<>();

    private AppConstants() {
    }

    /** A pick replaces the lock of its own list only; a null info clears every lock. */
    public static void setFilterLocked(BaseFilterInfo info, boolean locked) {
        if (info == null) lockedItems.clear();
        else if (locked && info.premium) lockedItems.put(info.getClass(), info);
        else lockedItems.remove(info.getClass());
        currentItem = lockedItems.isEmpty() ? null : lockedItems.containsValue(info) ? info : lockedItems.values().iterator().next();
    }

    public static boolean isPurchaseLocked() {
        return currentItem != null;
    }

    /** What the purchase views show: the locked item's name. */
    public static String getPurchaseProductId() {
        return currentItem == null ? "" : currentItem.getName();
    }

    public static Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
    }

    public static boolean isFrontCamera(Context context) {
        return prefs(context).getBoolean("front_camera", false);
    }

    public static void setFrontCamera(Context context, boolean front) {
        prefs(context).edit().putBoolean("front_camera", front).apply();
    }

    public static int getYearOption(Context context) {
        return prefs(context).getInt("year_option", 0);
    }

    public static void setYearOption(Context context, int option) {
        prefs(context).edit().putInt("year_option", option).apply();
    }

    /** Degrees a capture is turned by: the usual sensor mounting of back (90) and front (270) cameras. */
    public static int getPictureRotation(Context context) {
        return isFrontCamera(context) ? 270 : 90;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void clear() {
        croppedBitmap = null;
        pendingFilterConfig = null;
        setFilterLocked(null, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_constants", Context.MODE_PRIVATE);
    }
}
