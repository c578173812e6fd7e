// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.LocalGamesServer;

/**
 * Saved games (reached as Games.Snapshots), kept in LocalGamesServer for the life of the process.
 * There is a single local device, so conflicts never arise. Every call needs a connected client
 * and throws IllegalStateException otherwise, as the real service does.
 */
public final class Snapshots {

    /** What opening (or resolving) a saved game gave. */
    public static final class OpenSnapshotResult {

        private final Status status;
        private final Snapshot snapshot;

        OpenSnapshotResult(int statusCode, Snapshot snapshot) {
            this.status = new Status(statusCode);
            this.snapshot = snapshot;
        }

        public Status getStatus() {
            return status;
        }

        /** The opened save, or null when the status is not STATUS_OK. */
        public Snapshot getSnapshot() {
            return snapshot;
        }

        /** The other side of a conflict; always null here, as conflicts do not arise. */
        public Snapshot getConflictingSnapshot() {
            return null;
        }

        /** Id of a conflict; always null here, as conflicts do not arise. */
        public String getConflictId() {
            return null;
        }

        @Override
        public String toString() {
            return "OpenSnapshotResult{" + status + ", snapshot=" + snapshot + "}";
        }
    }

    /** Games holds the one instance. */
    public Snapshots() {
    }

    /**
     * Opens the save with the given name. When there is none it is created empty if
     * createIfNotFound, otherwise the status is STATUS_SNAPSHOT_NOT_FOUND.
     */
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName,
            boolean createIfNotFound) {
        LocalGamesServer.requireConnected(client);
        if (createIfNotFound) {
            LocalGamesServer.createSnapshotIfMissing(fileName);
        }
        return new PendingResult<OpenSnapshotResult>(openExisting(fileName));
    }

    /** Opens the save the metadata names; it is not created if missing. */
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, SnapshotMetadata metadata) {
        LocalGamesServer.requireConnected(client);
        return new PendingResult<OpenSnapshotResult>(openExisting(metadata.getUniqueName()));
    }

    /** Stores the bytes written to the snapshot under its name and closes it. */
    public void commitAndClose(GoogleApiClient client, Snapshot snapshot,
            SnapshotMetadataChange metadataChange) {
        LocalGamesServer.requireConnected(client);
        SnapshotContents contents = snapshot.getSnapshotContents();
        if (contents.isClosed()) {
            throw new IllegalStateException("The snapshot has already been committed or closed");
        }
        // The stub ignores metadataChange; the real call applies its description, cover image and
        // played time to the save.
        LocalGamesServer.commitSnapshot(snapshot.getMetadata().getUniqueName(), contents.staged());
        contents.close();
    }

    /** Settles a conflict in favour of the given snapshot, which is returned as STATUS_OK. */
    public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client,
            String conflictId, Snapshot snapshot) {
        LocalGamesServer.requireConnected(client);
        // The stub stores nothing; the real call writes the chosen snapshot's data to the server
        // as the resolved save.
        return new PendingResult<OpenSnapshotResult>(
                new OpenSnapshotResult(GamesStatusCodes.STATUS_OK, snapshot));
    }

    private static OpenSnapshotResult openExisting(String name) {
        byte[] bytes = LocalGamesServer.readSnapshot(name);
        if (bytes == null) {
            return new OpenSnapshotResult(GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND, null);
        }
        SnapshotMetadata metadata =
                new SnapshotMetadata(name, LocalGamesServer.snapshotLastModified(name));
        return new OpenSnapshotResult(GamesStatusCodes.STATUS_OK,
                new Snapshot(metadata, new SnapshotContents(bytes)));
    }
}
