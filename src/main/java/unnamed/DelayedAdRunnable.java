package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The editor's screen ad, shown shortly after the editor opens (not to premium users). */
public class DelayedAdRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public DelayedAdRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) ScreenAdManager.instance.show(activity);
    }
}
