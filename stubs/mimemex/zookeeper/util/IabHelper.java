// Stand-in for the Play billing client, for running the game under Robolectric.
// It answers unpaid: setup succeeds, every purchase flow fails with a null purchase, and
// the inventory holds only what a test placed with placeOwnedPurchaseForTest.
package mimemex.zookeeper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Billing helper. Results are posted to the main looper, like a real asynchronous client.
 * One asynchronous operation (query, purchase, consume) may be pending at a time; starting a
 * second one throws IabAsyncInProgressException. The pending mark is cleared just before the
 * listener runs, so a listener may start the next operation.
 */
public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
        private static final long serialVersionUID = 1L;

        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /** Owned purchases for the whole process, keyed by sku. Only tests add to it. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();

    /** Test only: makes the sku owned, so later inventory queries report it until consumed. */
    public static void placeOwnedPurchaseForTest(String sku, String developerPayload) {
        synchronized (owned) {
            owned.put(sku, new Purchase(sku, developerPayload));
        }
    }

    /** Test only: forgets every owned purchase. */
    public static void resetForTest() {
        synchronized (owned) {
            owned.clear();
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String pendingOperation; // null when no asynchronous operation is pending
    private boolean disposed;

    /** The public key is accepted for the caller's sake but never stored or read. */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        // The stub accepts repeated calls; the sample IabHelper throws IllegalStateException once
        // setup has already been done.
        checkNotDisposed();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        // The stub does not check setup; the sample helper throws IllegalStateException for any
        // operation started before startSetup has finished.
        begin("queryInventory");
        final Inventory inventory;
        synchronized (owned) {
            inventory = new Inventory(owned);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                end();
                listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."),
                        inventory);
            }
        });
    }

    /** Never charges anything: the listener gets a failed result and a null purchase. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        begin("launchPurchaseFlow");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                end();
                listener.onIabPurchaseFinished(
                        new IabResult(false, "Billing unavailable: this stand-in answers unpaid."), null);
            }
        });
    }

    /** Removes the purchase's sku from the owned set; fails if that sku was not owned. */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        begin("consume");
        final boolean wasOwned;
        synchronized (owned) {
            wasOwned = purchase != null && owned.remove(purchase.getSku()) != null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                end();
                IabResult result = wasOwned
                        ? new IabResult(true, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(false, "Item not owned: " + purchase);
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    /** No purchase activity is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The stub always returns false; the sample helper returns true for the requestCode of its
        // own purchase flow.
        return false;
    }

    /** Already-posted results are still delivered; later calls throw IllegalStateException. */
    public void disposeWhenFinished() {
        disposed = true;
    }

    private void begin(String operation) throws IabAsyncInProgressException {
        checkNotDisposed();
        if (pendingOperation != null) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + pendingOperation + ") is in progress.");
        }
        pendingOperation = operation;
    }

    private void end() {
        pendingOperation = null;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }
}
