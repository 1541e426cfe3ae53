package unnamed;

import upink.camera.com.commonlib.BaseApplication;

/** Applies a product query's answer on the UI thread: marks "alllock" owned only if the store says so. */
public class QueryResultRunnable implements Runnable {
    private final BillingConnection.QueryResult result;

    public QueryResultRunnable(BillingConnection.QueryListener listener, BillingConnection.QueryResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        if (result.owned.contains("alllock")) {
            PremiumChecker.setAllUnlocked(BaseApplication.getInstance(), true);
        }
    }
}
