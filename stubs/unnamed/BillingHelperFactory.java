// Stand-in for the billing service's client factory (not rebuilt). No key passes the purchase
// check: the client it makes answers unpaid whatever the key.
package unnamed;

import android.app.Activity;

public class BillingHelperFactory {
    public static BillingHelper create(Activity activity, String key) {
        return new BillingHelper();
    }
}
