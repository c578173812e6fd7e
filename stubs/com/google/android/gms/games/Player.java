// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.games;

/** The signed-in player, as returned by Games.Players.getCurrentPlayer(). */
public final class Player {

    private final String displayName;

    Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return "Player{displayName=" + displayName + "}";
    }
}
