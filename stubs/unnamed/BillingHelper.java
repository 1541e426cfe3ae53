// Stand-in for the billing service client (not rebuilt). It answers unpaid: nothing is owned,
// purchase() ends in the listener's onError and restore finds nothing. Only a test's own call to
// setOwned makes the store count a product as paid for.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingHelper {
    static final Set<String> owned = new HashSet<>();
    boolean connected;
    private RequestCallback<PurchaseInfo> listener;

    /** Test hook: the store counts sku as paid for (or not). No app code calls this. */
    public static void setOwned(String sku, boolean paid) {
        if (paid) owned.add(sku); else owned.remove(sku);
    }

    public void connect() {
        connected = true;
    }

    public void setListener(RequestCallback<PurchaseInfo> listener) {
        this.listener = listener;
    }

    public BillingConnection getClient() {
        return new BillingConnection(this);
    }

    /** The stand-in starts no store screen, so no activity result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
        connected = false;
        listener = null;
    }

    public void purchase(Activity activity, String sku) {
        if (listener == null) return;
        if (connected && owned.contains(sku)) listener.onSuccess(new PurchaseInfo(sku));
        else listener.onError(1, new Exception("Purchase not completed: " + sku));
    }

    public void restore(RequestCallback<List<PurchaseInfo>> restoreListener) {
        List<PurchaseInfo> purchases = new ArrayList<>();
        if (connected) for (String sku : owned) purchases.add(new PurchaseInfo(sku));
        restoreListener.onSuccess(purchases);
    }
}
