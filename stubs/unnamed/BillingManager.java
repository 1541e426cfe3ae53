// Stand-in for the billing service client under the splash's names (not rebuilt): BillingHelper.
package unnamed;

public class BillingManager extends BillingHelper {
    public SkuDetailsClient getSkuDetailsClient() {
        return new SkuDetailsClient(this);
    }
}
