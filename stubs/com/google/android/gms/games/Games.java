// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.snapshot.Snapshots;

/**
 * Entry point to the Play Games calls. Everything is recorded in LocalGamesServer. Except
 * Players.getCurrentPlayer(), every call needs a connected client and throws
 * IllegalStateException otherwise, as the real service does.
 */
public final class Games {

    public static final Api API = new Api("Games.API");

    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    public static final Snapshots Snapshots = new Snapshots();

    private Games() {
    }

    /** Signs the player out; the client is disconnected. */
    public static void signOut(GoogleApiClient client) {
        LocalGamesServer.requireConnected(client);
        client.disconnect();
    }

    public static final class Players {

        private Players() {
        }

        /** The signed-in player, or null when the client is not connected. */
        public static Player getCurrentPlayer(GoogleApiClient client) {
            if (client == null || !client.isConnected()) {
                return null;
            }
            return new Player(LocalGamesServer.displayName());
        }

        public static String getCurrentPlayerId(GoogleApiClient client) {
            LocalGamesServer.requireConnected(client);
            // The stub always returns the fixed PLAYER_ID; the real call returns the signed-in
            // account's own player id.
            return LocalGamesServer.playerId();
        }
    }

    public static final class Achievements {

        private Achievements() {
        }

        public static void unlock(GoogleApiClient client, String id) {
            LocalGamesServer.requireConnected(client);
            LocalGamesServer.unlockAchievement(id);
        }

        public static void increment(GoogleApiClient client, String id, int numSteps) {
            LocalGamesServer.requireConnected(client);
            // The stub only adds up the steps, with no cap and no unlock; the real service unlocks
            // the achievement once it reaches its total steps.
            LocalGamesServer.incrementAchievement(id, numSteps);
        }

        /** Intent for the achievements screen; the game starts it for a result. */
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            LocalGamesServer.requireConnected(client);
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {

        private Leaderboards() {
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            LocalGamesServer.requireConnected(client);
            LocalGamesServer.submitScore(leaderboardId, score);
        }

        /** Intent for the leaderboards screen; the game starts it for a result. */
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            LocalGamesServer.requireConnected(client);
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }
    }
}
