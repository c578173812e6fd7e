// Stand-in for the Play billing client, for running the game under Robolectric.
// It answers unpaid: no real billing service is contacted.
package mimemex.zookeeper.util;

/** Outcome of a billing operation: success or failure plus a message. */
public class IabResult {
    private final boolean success;
    private final String message;

    /**
     * Takes a boolean here, not the IabHelper sample's int billing response code.
     */
    public IabResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }

    @Override
    public String toString() {
        return "IabResult: " + (success ? "success" : "failure") + " (" + message + ")";
    }
}
