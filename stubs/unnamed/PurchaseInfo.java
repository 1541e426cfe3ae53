// Stand-in for the billing service's purchase record (not rebuilt).
package unnamed;

public class PurchaseInfo {
    public String sku;

    public PurchaseInfo(String sku) {
        this.sku = sku;
    }
}
