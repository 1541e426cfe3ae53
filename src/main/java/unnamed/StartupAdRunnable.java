package unnamed;

import android.arch.lifecycle.Lifecycle;

import com.pelbezo.kunicam.activity.MainActivity;

/** Shows the startup screen ad while home is in front; otherwise home shows it on its next resume. */
public class StartupAdRunnable implements Runnable {
    private final MainActivity main;

    public StartupAdRunnable(MainActivity main) {
        this.main = main;
    }

    @Override
    public void run() {
        if (main.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ScreenAdManager.instance.show(main);
        } else {
            main.setPendingAdShow(true);
        }
    }
}
