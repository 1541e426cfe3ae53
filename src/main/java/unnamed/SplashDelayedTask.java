package unnamed;

import android.content.Intent;

import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.splashScreenActivity;

/** Runs 1000 ms into the splash: opens the home screen and closes the splash. */
public final class SplashDelayedTask implements Runnable {
    private final splashScreenActivity activity;

    public SplashDelayedTask(splashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
