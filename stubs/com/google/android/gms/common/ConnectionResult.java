// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/** Why a GoogleApiClient could not connect, and optionally an intent that may fix it. */
public final class ConnectionResult {

    /** The error code the stand-in reports when sign-in fails. */
    public static final int SIGN_IN_FAILED = 1;

    private final int errorCode;
    private final PendingIntent resolution;

    /** resolution may be null, in which case hasResolution() is false. */
    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    /** Starts the resolution; the outcome comes back in activity.onActivityResult(requestCode, ...). */
    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (resolution == null) {
            throw new IllegalStateException("This ConnectionResult has no resolution");
        }
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + ", hasResolution=" + hasResolution() + "}";
    }
}
