/*
 * Reads and writes flags in the private "purchase" preferences file. isPremium and shouldShowAds
 * both come from "alllock" alone; isUnlocked is true when "alllock" or the item's own flag is set.
 * Writes use apply, which saves to disk in the background while later reads in this process see
 * the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The one source of truth for what the user may use: "alllock" and per-item unlocks. */
public final class PremiumChecker {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    public static boolean isAllUnlocked(Context context) {
        return prefs(context).getBoolean("alllock", false);
    }

    public static void setAllUnlocked(Context context, boolean unlocked) {
        prefs(context).edit().putBoolean("alllock", unlocked).apply();
    }

    public static boolean isPremium(Context context) {
        return isAllUnlocked(context);
    }

    public static boolean shouldShowAds(Context context) {
        return !isPremium(context);
    }

    public static boolean isUnlocked(Context context, String filterId, String unlockKey) {
        // filterId plays no part; e.g. key "film" reads the flag "item_film".
        return isAllUnlocked(context) || prefs(context).getBoolean("item_" + unlockKey, false);
    }

    public static void setItemUnlocked(Context context, String unlockKey) {
        prefs(context).edit().putBoolean("item_" + unlockKey, true).apply();
    }
}
