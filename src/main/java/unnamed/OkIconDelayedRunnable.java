/*
 * When run, fetches the share activity's cover view through PhotoShareActivity.getCoverView and
 * passes it to runCoverViewAnim.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** Starts the intro: fades the cover out. */
public class OkIconDelayedRunnable implements Runnable {
    public final PhotoShareActivity activity;

    public OkIconDelayedRunnable(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runCoverViewAnim(PhotoShareActivity.getCoverView(activity));
    }
}
