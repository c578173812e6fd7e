// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.common.api;

/**
 * The result of a call. The local stand-in does its work when the call is made, so await()
 * returns at once.
 */
public final class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * The stub returns at once on any thread; the real await() throws IllegalStateException when
     * called on the main thread.
     */
    public R await() {
        return result;
    }
}
