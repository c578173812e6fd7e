// Stand-in for Google Play Games services, for running the game under Robolectric.
// Not part of the real library: it replaces the sign-in service and game server.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The one "server" for the whole process: the local player's account, saved games, achievements
 * and leaderboard scores. Every GoogleApiClient talks to it, so a client built by a new activity
 * sees what an earlier one saved. Nothing is written to disk.
 *
 * The methods marked "for tests" are only ever called by tests; the stand-in itself never calls
 * a setter. The other public methods are for the stand-in classes in other packages.
 */
public final class LocalGamesServer {

    public static final String DEFAULT_DISPLAY_NAME = "Player";
    public static final String PLAYER_ID = "local-player-1";

    private static String displayName = DEFAULT_DISPLAY_NAME;
    private static boolean connectFails;

    private static final Map<String, byte[]> snapshotBytes = new HashMap<String, byte[]>();
    private static final Map<String, Long> snapshotModified = new HashMap<String, Long>();
    private static final Set<String> unlockedAchievements = new LinkedHashSet<String>();
    private static final Map<String, Integer> achievementSteps = new LinkedHashMap<String, Integer>();
    private static final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();

    private LocalGamesServer() {
    }

    // ---- for tests ----

    /** For tests: the display name the signed-in player gets (default "Player"). */
    public static synchronized void setDisplayNameForTests(String name) {
        displayName = name;
    }

    /**
     * For tests: when true, GoogleApiClient.connect() fails and reports a ConnectionResult with no
     * resolution to its OnConnectionFailedListeners.
     */
    public static synchronized void setConnectFailsForTests(boolean fails) {
        connectFails = fails;
    }

    /** For tests: back to the default player, working sign-in and no saved data. */
    public static synchronized void resetForTests() {
        displayName = DEFAULT_DISPLAY_NAME;
        connectFails = false;
        snapshotBytes.clear();
        snapshotModified.clear();
        unlockedAchievements.clear();
        achievementSteps.clear();
        bestScores.clear();
    }

    /** For tests: the ids passed to Achievements.unlock(). */
    public static synchronized Set<String> getUnlockedAchievements() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(unlockedAchievements));
    }

    /** For tests: achievement id to the sum of the steps passed to Achievements.increment(). */
    public static synchronized Map<String, Integer> getAchievementIncrements() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, Integer>(achievementSteps));
    }

    /** For tests: leaderboard id to the best (highest) score submitted. */
    public static synchronized Map<String, Long> getSubmittedScores() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, Long>(bestScores));
    }

    /** For tests: the bytes last committed under the name, or null if there is no such save. */
    public static synchronized byte[] getSavedSnapshot(String name) {
        return readSnapshot(name);
    }

    // ---- used by the stand-in classes ----

    public static synchronized boolean connectFails() {
        return connectFails;
    }

    public static synchronized String displayName() {
        return displayName;
    }

    public static String playerId() {
        return PLAYER_ID;
    }

    public static void requireConnected(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    /** Creates an empty save under the name unless one exists. */
    public static synchronized void createSnapshotIfMissing(String name) {
        if (!snapshotBytes.containsKey(name)) {
            snapshotBytes.put(name, new byte[0]);
            snapshotModified.put(name, System.currentTimeMillis());
        }
    }

    /** A copy of the saved bytes, or null if there is no save under the name. */
    public static synchronized byte[] readSnapshot(String name) {
        byte[] bytes = snapshotBytes.get(name);
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }

    /** When the save was last written, or 0 if there is none. */
    public static synchronized long snapshotLastModified(String name) {
        Long time = snapshotModified.get(name);
        return time == null ? 0L : time;
    }

    public static synchronized void commitSnapshot(String name, byte[] bytes) {
        snapshotBytes.put(name, Arrays.copyOf(bytes, bytes.length));
        snapshotModified.put(name, System.currentTimeMillis());
    }

    public static synchronized void unlockAchievement(String id) {
        unlockedAchievements.add(id);
    }

    public static synchronized void incrementAchievement(String id, int numSteps) {
        Integer total = achievementSteps.get(id);
        achievementSteps.put(id, (total == null ? 0 : total) + numSteps);
    }

    public static synchronized void submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        // A higher score always wins here, while a real leaderboard can be set to rank lower
        // scores as better.
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }
}
