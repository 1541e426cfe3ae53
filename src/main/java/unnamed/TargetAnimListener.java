package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** When the ok icon has reached its place, the share strip and buttons come in. */
public class TargetAnimListener extends AnimatorListenerAdapter {
    public final PhotoShareActivity activity;

    public TargetAnimListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PhotoShareActivity.runIntroAnimations(activity);
    }
}
