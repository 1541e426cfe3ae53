/*
 * Callback for a restore request made from a BaseActivity; onSuccess walks the returned purchases
 * before closing the dialog, and onError only closes it.
 */
package unnamed;

import com.pelbezo.kunicam.activity.BaseActivity;

import java.util.List;

/** Applies what a restore returns and closes the activity's progress dialog either way. */
public class RestoreListener extends RequestCallback<List<PurchaseInfo>> {
    private final BaseActivity activity;

    public RestoreListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<PurchaseInfo> purchases) {
        for (PurchaseInfo purchase : purchases) {
            // The match ignores letter case. Several matching entries set the same flag again, and
            // an empty list unlocks nothing.
            if ("alllock".equalsIgnoreCase(purchase.sku)) {
                PremiumChecker.setAllUnlocked(activity, true);
            }
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int code, Exception ex) {
        activity.dismissProgressDialog();
    }
}
