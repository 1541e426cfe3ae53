/*
 * Fluent wrapper over one AnimatorSet for one view: scale adds X and Y scale animators that play
 * together, setDuration sets their length, and start runs the set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Small animation builder: animate(view).scale(from, to), setDuration, start. */
public class ViewAnimatorFactory {
    private final View view;
    private final AnimatorSet set = new AnimatorSet();

    private ViewAnimatorFactory(View view) {
        this.view = view;
    }

    public static ViewAnimatorFactory animate(View view) {
        return new ViewAnimatorFactory(view);
    }

    public ViewAnimatorFactory scale(float from, float to) {
        // Each call adds another X/Y pair to the same set instead of replacing the earlier pair.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        return this;
    }

    public ViewAnimatorFactory setDuration(long millis) {
        // AnimatorSet.setDuration overrides the duration of every child animator already added.
        set.setDuration(millis);
        return this;
    }

    public void start() {
        set.start();
    }
}
