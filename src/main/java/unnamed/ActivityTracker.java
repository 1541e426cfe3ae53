package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the share screen while it is in front. */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public WeakReference<Activity> current;

    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void detach() {
        current = null;
    }
}
