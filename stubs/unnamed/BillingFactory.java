// Stand-in for the billing service's client factory under the splash's names (not rebuilt); the
// same client as BillingHelperFactory. No config passes the purchase check.
package unnamed;

import android.content.Context;

public class BillingFactory {
    public static BillingManager create(Context context, String config) {
        return new BillingManager();
    }
}
