// Stand-in for the BaseGameUtils sample helper that goes with Google Play Games services, for
// running the game under Robolectric. Only the members the game's code uses are here.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/** Small helpers for sign-in errors. */
public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /** An AlertDialog with the text and an OK button; the caller shows it. */
    public static Dialog makeSimpleDialog(Activity activity, String text) {
        return new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNeutralButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Shows the string resource errorDescription in a simple dialog after a sign-in activity
     * (requestCode) came back with actualResponseCode.
     */
    public static void showActivityResultError(Activity activity, int requestCode,
            int actualResponseCode, int errorDescription) {
        // The stub ignores requestCode and actualResponseCode; the sample helper picks its message
        // from the response code and uses errorDescription only as a fallback.
        makeSimpleDialog(activity, activity.getString(errorDescription)).show();
    }

    /**
     * Starts the resolution of a failed connection and returns true; the outcome comes back in
     * activity.onActivityResult(requestCode, ...). When the result has no resolution, or it cannot
     * be started, shows fallbackErrorMessage in a simple dialog and returns false.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // fall through to the dialog
            }
        }
        // When the resolution cannot be sent, the sample helper calls client.connect() again and
        // shows no dialog; this stub shows the dialog and never uses client.
        makeSimpleDialog(activity, fallbackErrorMessage).show();
        return false;
    }
}
