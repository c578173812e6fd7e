// Stand-in for the Play billing client, for running the game under Robolectric.
// It answers unpaid: only a test can place an owned Purchase (IabHelper.placeOwnedPurchaseForTest).
package mimemex.zookeeper.util;

/** An owned item: its product id (sku) and the developer payload it was bought with. */
public class Purchase {
    private final String sku;
    private final String developerPayload;

    /**
     * Takes the fields directly, while the IabHelper sample's Purchase parses purchase JSON and a
     * signature.
     */
    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase(sku=" + sku + ", developerPayload=" + developerPayload + ")";
    }
}
