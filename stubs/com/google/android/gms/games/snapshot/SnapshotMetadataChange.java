// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games.snapshot;

/**
 * Changes to a save's metadata, passed to Games.Snapshots.commitAndClose(). The game sets none,
 * so it carries nothing.
 */
public final class SnapshotMetadataChange {

    private SnapshotMetadataChange() {
    }

    public static final class Builder {

        public Builder() {
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }
}
