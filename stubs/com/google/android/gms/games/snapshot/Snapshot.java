// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games.snapshot;

/** An open saved game, as returned by Games.Snapshots.open(). */
public final class Snapshot {

    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    Snapshot(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    @Override
    public String toString() {
        return "Snapshot{" + metadata + "}";
    }
}
