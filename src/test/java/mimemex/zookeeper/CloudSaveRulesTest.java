/*
 * Checks the save format and how MainActivity combines it with play. SaveGame must round-trip
 * progress through bytes and drop everything on broken or other-version JSON. queryUserProgress,
 * reached by reflection, must fill animal counters only where they are still zero. Capturing while
 * signed in must credit each achievement once, even after logging out and back in. The first three
 * tests build objects directly, while the last drives the app from GameTestBase's signed-in menu.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.games.LocalGamesServer;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules that sign-in and the cloud save rest on. */
public class CloudSaveRulesTest extends GameTestBase {

    @Test
    public void saveGameRoundTripsThroughJson() {
        SaveGame save = new SaveGame();
        save.updateProgress("Darwin's Frog", 1);
        save.updateProgress("Tokens", 12345);
        SaveGame back = new SaveGame(save.toBytes());
        assertEquals(1, back.getProgressItem("Darwin's Frog"));
        assertEquals(12345, back.getProgressItem("Tokens"));
        // An item that was never stored reads as 0, not as an error.
        assertEquals(0, back.getProgressItem("Pigeon"));
    }

    @Test
    public void saveGameLoadsNothingFromBrokenOrOtherVersionJson() {
        SaveGame save = new SaveGame();
        save.updateProgress("Tokens", 5);
        // The JSON is cut off after Tokens. The load fails without throwing, and the earlier 5 no
        // longer reads back, so none of the old progress survives a failed load.
        save.loadFromJson("{\"version\":\"1.1\",\"owned\":{\"Tokens\":");
        assertEquals(0, save.getProgressItem("Tokens"));

        save.updateProgress("Tokens", 5);
        try {
            // A complete document with version 1.0 must throw a RuntimeException whose message
            // names 1.0; Tokens still reads 0 afterwards.
            save.loadFromJson("{\"version\":\"1.0\",\"owned\":{\"Tokens\":9}}");
            fail("another version loaded");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("1.0"));
        }
        assertEquals(0, save.getProgressItem("Tokens"));
        // Zero bytes give an empty save rather than an exception.
        assertEquals(0, new SaveGame(new byte[0]).getProgressItem("Tokens"));
    }

    @Test
    public void queryUserProgressLoadsOnlyAnimalsStillAtZero() throws Exception {
        // The activity is built but not taken through its lifecycle, and the private
        // queryUserProgress is invoked by reflection below.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).get();
        game.mSaveGame.updateProgress("Rat", 1);
        game.mSaveGame.updateProgress("Tokens", 40);
        MainActivity.pigeon = 1; // caught offline, not in the save yet
        MainActivity.tokens = 999;
        Method query = MainActivity.class.getDeclaredMethod("queryUserProgress");
        query.setAccessible(true);
        query.invoke(game);
        // Pigeon keeps its offline 1 and Rat takes the saved 1, while sloth, absent from the save,
        // stays 0. Tokens is treated differently from the animals: its nonzero 999 is still
        // overwritten by the saved 40.
        assertEquals(1, MainActivity.pigeon);
        assertEquals(1, MainActivity.rat);
        assertEquals(0, MainActivity.sloth);
        assertEquals(40, MainActivity.tokens);
    }

    @Test
    public void queryAnimalsCreditsEachAnimalOnceAcrossSessions() {
        signedInMenu();
        MainActivity.sloth = 1; // caught
        MainActivity.duck = 1;
        MainActivity.tokens = 1;
        // The first capture, with sloth and duck caught and tokens at 1, reaches the cloud before
        // the second starts.
        activity.captured();
        // One save at a time, so none is still open when the player logs out below.
        waitForSave("Tokens", 1);
        MainActivity.tokens = 2;
        activity.captured();
        waitForSave("Tokens", 2);
        // Two captures have run, yet each incremental achievement stands at 1, so animals already
        // credited are not stepped again within the session.
        Map<String, Integer> steps = LocalGamesServer.getAchievementIncrements();
        assertEquals(1, (int) steps.get(activity.getString(R.string.achievement_mediocre_tamer)));
        assertEquals(1, (int) steps.get(activity.getString(R.string.achievement_bold_bird_catcher)));
        assertEquals(1, (int) steps.get(activity.getString(R.string.achievement_captain_ahab)));
        assertTrue(LocalGamesServer.getUnlockedAchievements()
                .contains(activity.getString(R.string.achievement_hahaha)));
        assertEquals(2L, (long) LocalGamesServer.getSubmittedScores()
                .get(activity.getString(R.string.leaderboard_animals_collected)));

        click(R.id.logoutBtn);
        click(R.id.loginBtn); // the guards come back with the save
        // Login has finished once the saved 2 tokens are back and progressLoadDialog is cleared.
        waitFor(() -> MainActivity.tokens == 2 && activity.progressLoadDialog == null);
        MainActivity.tokens = 3;
        activity.captured();
        waitForSave("Tokens", 3);
        // The third capture after the new login leaves the increments map exactly as it was, so
        // nothing is credited twice across sessions.
        assertEquals(steps, LocalGamesServer.getAchievementIncrements());
    }
}
