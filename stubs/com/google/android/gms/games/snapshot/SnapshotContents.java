// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games.snapshot;

import java.util.Arrays;

/**
 * The data of an open saved game. Bytes written here are kept only when the snapshot is passed
 * to Games.Snapshots.commitAndClose().
 */
public final class SnapshotContents {

    private byte[] bytes;
    private boolean closed;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] readFully() {
        checkOpen();
        return Arrays.copyOf(bytes, bytes.length);
    }

    /** Replaces the staged data. */
    public void writeBytes(byte[] content) {
        // The stub returns nothing, where the real writeBytes returns a boolean that tells whether
        // the write succeeded.
        checkOpen();
        bytes = Arrays.copyOf(content, content.length);
    }

    byte[] staged() {
        return bytes;
    }

    boolean isClosed() {
        return closed;
    }

    void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("The snapshot contents have already been closed");
        }
    }
}
