package unnamed;

import android.view.View;

/** Shows and hides the strength bars, panels and lists of the filter screens. */
public final class SeekBarAnimator {
    private SeekBarAnimator() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
