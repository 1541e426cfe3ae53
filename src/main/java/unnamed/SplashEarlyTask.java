package unnamed;

import com.pelbezo.kunicam.activity.splashScreenActivity;

/** Runs 300 ms into the splash: sets up billing and queries the "alllock" product. */
public final class SplashEarlyTask implements Runnable {
    private final splashScreenActivity activity;

    public SplashEarlyTask(splashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        splashScreenActivity.runBillingSetup(activity);
    }
}
