package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/**
 * When the cover has faded it is removed; the preview fades in onto its place and the ok icon
 * moves to its end place (TargetAnimListener then plays the rest).
 */
public class CoverViewAnimListener extends AnimatorListenerAdapter {
    public final PhotoShareActivity activity;
    public final View view;

    public CoverViewAnimListener(PhotoShareActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        activity.animateToTarget(PhotoShareActivity.getPreviewStartImage(activity), PhotoShareActivity.getPreviewImage(activity), 2);
        activity.animateToTarget(PhotoShareActivity.getOkIcon(activity), PhotoShareActivity.getOkEndIcon(activity), 1);
    }
}
