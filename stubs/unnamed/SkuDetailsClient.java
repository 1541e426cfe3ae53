// Stand-in for the billing service's query client under the splash's names (not rebuilt):
// BillingConnection.
package unnamed;

import java.util.List;

public class SkuDetailsClient extends BillingConnection {
    SkuDetailsClient(BillingHelper helper) {
        super(helper);
    }

    public void querySkuDetails(QueryParams params, QueryListener listener) {
        queryProducts(params, listener);
    }

    public static class QueryParams extends BillingConnection.QueryParams {
        public static QueryParams newInstance() {
            return new QueryParams();
        }

        public void setSkus(String type, List<String> skuList) {
            setSkuType(type, skuList);
        }
    }
}
