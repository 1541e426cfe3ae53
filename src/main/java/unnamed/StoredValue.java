package unnamed;

import android.content.Context;

/** The value CachingValueProvider reads once: a string kept in the app's preferences, null when none was saved. */
public class StoredValue {
    public static String read(Context context) {
        return context.getSharedPreferences("values", Context.MODE_PRIVATE).getString("value", null);
    }
}
