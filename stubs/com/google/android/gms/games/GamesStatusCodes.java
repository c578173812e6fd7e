// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games;

/** Status codes of Play Games calls, as returned by Status.getStatusCode(). */
public final class GamesStatusCodes {

    public static final int STATUS_OK = 0;
    /**
     * These values are not the real library's codes, which for saved games lie in the 4000 range,
     * so compare codes only by their constant names.
     */
    public static final int STATUS_SNAPSHOT_NOT_FOUND = 1;
    public static final int STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE = 2;
    public static final int STATUS_SNAPSHOT_FOLDER_UNAVAILABLE = 3;
    public static final int STATUS_SNAPSHOT_CONFLICT = 4;

    private GamesStatusCodes() {
    }
}
