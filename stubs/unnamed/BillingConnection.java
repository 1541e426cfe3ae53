// Stand-in for the billing service's product query client (not rebuilt): a query reports a
// product as owned only when the test-set store state (BillingHelper.setOwned) says so.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BillingConnection {
    private final BillingHelper helper;

    BillingConnection(BillingHelper helper) {
        this.helper = helper;
    }

    public void queryProducts(QueryParams params, QueryListener listener) {
        List<String> owned = new ArrayList<>();
        for (String sku : params.skus) {
            if (helper.connected && BillingHelper.owned.contains(sku)) owned.add(sku);
        }
        listener.onQueryResult(new QueryResult(owned));
    }

    public static class QueryParams {
        final List<String> skus = new ArrayList<>();

        public static QueryParams newBuilder() {
            return new QueryParams();
        }

        public void clear() {
            skus.clear();
        }

        /** The stand-in store sells in-app products only, so the type is not kept. */
        public void setSkuType(String type, List<String> skuList) {
            skus.addAll(skuList);
        }
    }

    public interface QueryListener {
        void onQueryResult(QueryResult result);
    }

    public static class QueryResult {
        /** The queried skus that the store says are owned. */
        public final List<String> owned;

        QueryResult(List<String> owned) {
            this.owned = owned;
        }
    }
}
