// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games.snapshot;

/** Name and modification time of a saved game. */
public final class SnapshotMetadata {

    private final String uniqueName;
    private final long lastModifiedTimestamp;

    SnapshotMetadata(String uniqueName, long lastModifiedTimestamp) {
        this.uniqueName = uniqueName;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    /** Milliseconds since the epoch. */
    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{uniqueName=" + uniqueName
                + ", lastModifiedTimestamp=" + lastModifiedTimestamp + "}";
    }
}
