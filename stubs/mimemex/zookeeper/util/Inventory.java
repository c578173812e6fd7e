// Stand-in for the Play billing client, for running the game under Robolectric.
// It answers unpaid: the inventory is empty unless a test placed an owned purchase.
package mimemex.zookeeper.util;

import java.util.HashMap;
import java.util.Map;

/** Snapshot of owned purchases, keyed by sku, taken when the inventory query ran. */
public class Inventory {
    private final Map<String, Purchase> purchases;

    /**
     * Copies a given map, while the IabHelper sample's Inventory starts empty and fills through
     * addPurchase.
     */
    Inventory(Map<String, Purchase> purchases) {
        this.purchases = new HashMap<>(purchases);
    }

    /** The owned purchase for this sku, or null if it is not owned. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
