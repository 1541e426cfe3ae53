package unnamed;

import com.pelbezo.kunicam.activity.splashScreenActivity;

/** Takes the splash's product query answer and applies it on the UI thread. */
public class SkuDetailsListener implements BillingConnection.QueryListener {
    private final splashScreenActivity activity;

    public SkuDetailsListener(splashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryResult(BillingConnection.QueryResult result) {
        activity.runOnUiThread(new QueryResultRunnable(this, result));
    }
}
