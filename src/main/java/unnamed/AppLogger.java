/*
 * Writes debug-level messages to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

/** Debug log. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
