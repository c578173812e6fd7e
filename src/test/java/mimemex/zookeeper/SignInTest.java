/*
 * Checks sign-in against the local games server. It covers menu and automatic login, merging
 * offline catches into the loaded cloud save, saving and restoring progress across logout, logout
 * clearing every counter, achievement, leaderboard and score reporting, a failed connection, a
 * privileged save reset, and the offline shop. State lives in MainActivity's static ints, the
 * default shared preferences and the cloud save read through cloud(). Most tests begin with
 * offlineMenu() or signedInMenu(), and waitFor() or waitForSave() are used wherever the app saves
 * or loads in the background.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.LocalGamesServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import mimemex.zookeeper.util.IabHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Sign-in, cloud save, logout, achievements and leaderboards through the Play Games stand-in. */
public class SignInTest extends GameTestBase {

    private String tokensLabel() {
        return ((TextView) view(R.id.tokens)).getText().toString();
    }

    private boolean autoLoginPref() {
        // Missing key reads as false, so a fresh install counts as auto-login off.
        return PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("KEY_AUTO_LOGIN", false);
    }

    private String dialogMessage() {
        return shadowOf((AlertDialog) dialog()).getMessage().toString();
    }

    private static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int bears() {
        return MainActivity.brownBear + MainActivity.polarBear + MainActivity.giantPanda
                + MainActivity.sunBear + MainActivity.redPanda;
    }

    private static int cloudBears() {
        int n = 0;
        for (String bear : new String[] {"Brown Bear", "Polar Bear", "Giant Panda", "Sun Bear",
                "Red Panda"}) {
            // The cloud save keys each bear by its display name, unlike the camel-case static
            // fields summed by bears().
            n += cloud().getProgressItem(bear);
        }
        return n;
    }

    /** Signed in, with the animals screen's tour already seen. */
    private void signedInMenuToured() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("KEY_AVATAR_ACF", true).commit();
        signedInMenu();
    }

    /** In the shop: the stand-in's billing delivers a 10,000-token pack. */
    private void buyTokenPack() {
        // The payload is built from the signed-in player's id, as the app expects, so the 10,000
        // tokens are credited once the broadcast is handled.
        IabHelper.placeOwnedPurchaseForTest(MainActivity.SKU_TEN_THOUSAND,
                activity.stringXORer(LocalGamesServer.PLAYER_ID, 5));
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        idle();
    }

    /** In the shop: buys a bear egg and lets it hatch. */
    private void hatchBearEgg() {
        click(R.id.item7Btn);
        confirm();
        // Nine seconds covers the 2 s redemption plus the 5 s hatch, after which the app switches
        // to the animals screen.
        seconds(9);
        assertEquals(activity.mAnimalsCollectedFragment, shown());
    }

    void loginFromMenu() {
        click(R.id.loginBtn);
        // Login is done only when the loading dialog field is cleared and the menu shows Logout,
        // because both follow the background load.
        waitFor(() -> activity.progressLoadDialog == null
                && view(R.id.logoutBtn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginScreenLoginOpensMenuWithSavedTokens() {
        offlineMenu();
        MainActivity.tokens = 700; // caught offline, then uploaded by the menu's Login
        MainActivity.pigeon = 1;
        loginFromMenu();
        waitForSave("Tokens", 700);
        click(R.id.logoutBtn);
        // Destroys this activity so that signedInMenu() starts a new one, which must rebuild state
        // from the cloud save.
        controller.pause().stop().destroy();

        signedInMenu();
        // The earlier Login left auto-login on, so the new launch signs in without the login
        // buttons and shows "Loading...".
        assertTrue(autoLoginPref());
        assertEquals(View.GONE, ((View) field(activity.mLoginFragment, "buttons")).getVisibility());
        assertEquals("Loading...", shadowOf((ProgressDialog) dialog()).getMessage().toString());
        assertEquals(View.VISIBLE, view(R.id.logoutBtn).getVisibility());
        assertEquals(View.GONE, view(R.id.loginBtn).getVisibility());
        assertEquals(View.GONE, view(R.id.resetBtn).getVisibility());
        assertEquals(": 700", tokensLabel());
        // Logout zeroed pigeon, so this 1 can only have come back from the cloud save.
        assertEquals(1, MainActivity.pigeon);
    }

    @Test
    public void menuLoginUploadsOfflineCatches() {
        offlineMenu();
        MainActivity.sloth = 1; // caught offline
        MainActivity.tokens = 250;
        loginFromMenu();
        assertTrue(toasted(activity.getString(R.string.your_progress_will_be_uploaded)));
        waitForSave("Tokens", 250);
        assertEquals(1, cloud().getProgressItem("Sloth"));
        assertEquals(": 250", tokensLabel());

        click(R.id.logoutBtn);
        MainActivity.pigeon = 1; // caught offline again: added to the loaded save
        MainActivity.tokens = 100;
        loginFromMenu();
        // The loaded save already holds 250 tokens. The 100 earned offline are added to it, giving
        // 350, not replacing it.
        waitForSave("Tokens", 350);
        assertEquals(1, cloud().getProgressItem("Pigeon"));
        assertEquals(1, cloud().getProgressItem("Sloth"));
        assertEquals(": 350", tokensLabel());
    }

    @Test
    public void autoLoginGoesThroughLoadScreen() {
        signedInMenu();
        controller.pause().stop().destroy();
        PausedExecutorService background = new PausedExecutorService();
        // Holds the background save loading, so the load screen stays up long enough to be
        // observed. runAll() then releases it.
        ShadowPausedAsyncTask.overrideExecutor(background); // holds the save's loading
        launch();
        assertEquals(activity.mLoadFragment, shown());
        background.runAll();
        waitFor(() -> shown() == activity.mMainMenuFragment);
        // Auto-login must leave the login fragment's v unset.
        assertNull(field(activity.mLoginFragment, "v"));
        assertEquals(View.VISIBLE, view(R.id.logoutBtn).getVisibility());
    }

    @Test
    public void menuLoginAfterAutoLoginKeepsTheMenu() {
        signedInMenu();
        controller.pause().stop().destroy();
        // setup() runs the whole lifecycle, so the stored auto-login preference signs in at start.
        controller = Robolectric.buildActivity(MainActivity.class).setup(); // auto-login
        activity = controller.get();
        waitFor(() -> shown() == activity.mMainMenuFragment && activity.progressLoadDialog == null);
        click(R.id.logoutBtn);
        loginFromMenu();
        assertEquals(activity.mMainMenuFragment, shown());
    }

    @Test
    public void savedProgressReturnsAtNextLogin() {
        signedInMenuToured();
        click(R.id.shopBtn);
        buyTokenPack();
        waitForSave("Tokens", 10000);
        click(R.id.item1Btn); // Great Net
        confirm();
        // Three seconds covers the 2-second redemption of the Great Net bought for 5000.
        seconds(3);
        waitForSave("Great Net", 1);
        hatchBearEgg();
        // The expected balance is 10000 - 5000 - 1500 + the random hatch bonus. It is read here
        // rather than computed, and must also be what the cloud saved.
        int tokens = MainActivity.tokens;
        waitFor(() -> cloudBears() == 1);
        assertEquals(tokens, cloud().getProgressItem("Tokens"));

        click(R.id.menuBtn);
        click(R.id.logoutBtn);
        loginFromMenu();
        assertEquals(": " + tokens, tokensLabel());
        assertEquals(1, MainActivity.greatNet);
        assertEquals(1, bears());
    }

    @Test
    public void logoutSignsOutAndZeroesEverything() throws Exception {
        signedInMenu();
        for (Field f : MainActivity.class.getDeclaredFields()) {
            int m = f.getModifiers();
            // Sets every static non-final int of MainActivity to 1, so that each animal and item
            // is owned before capture.
            if (Modifier.isStatic(m) && !Modifier.isFinal(m) && f.getType() == int.class) f.setInt(null, 1);
        }
        // Waiting for this save shows that captured() has finished and its results have reached
        // the cloud.
        activity.captured(); // credits every animal, setting each guard
        waitForSave("Not Increment Via Angelshark", 1);
        click(R.id.logoutBtn);
        assertFalse(activity.isLoggedIn());
        assertFalse(autoLoginPref());
        for (Field f : MainActivity.class.getDeclaredFields()) {
            f.setAccessible(true);
            int m = f.getModifiers();
            boolean animalOrItem = Modifier.isStatic(m) && !Modifier.isFinal(m)
                    && f.getType() == int.class && !f.getName().equals("columns");
            if (animalOrItem || f.getName().startsWith("notIncrementVia")) {
                assertEquals(f.getName(), 0, f.getInt(activity));
            }
        }
        assertEquals(": 0", tokensLabel());
        assertEquals(View.VISIBLE, view(R.id.loginBtn).getVisibility());
        assertEquals(View.GONE, view(R.id.logoutBtn).getVisibility());
    }

    @Test
    public void achievementsAndLeaderboardsNeedSignIn() {
        offlineMenu();
        click(R.id.achievementsBtn);
        assertEquals(activity.getString(R.string.achievements_not_available), dialogMessage());
        click(R.id.leaderboardBtn);
        assertEquals(activity.getString(R.string.leaderboards_not_available), dialogMessage());

        loginFromMenu();
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.achievementsBtn);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", started.intent.getAction());
        // Both screens are started with the same request code, 5001.
        assertEquals(5001, started.requestCode);
        click(R.id.leaderboardBtn);
        started = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.intent.getAction());
        assertEquals(5001, started.requestCode);
    }

    @Test
    public void signedInCapturesSendAchievementsAndScore() {
        signedInMenuToured();
        click(R.id.shopBtn);
        // Egg animals are random, so eggs are bought until Red Panda appears, capped at 60 to fail
        // rather than loop forever.
        for (int egg = 0; MainActivity.redPanda == 0; egg++) { // the egg's animal is random
            assertTrue(egg < 60);
            // hatchBearEgg() leaves the app on the animals screen, so the shop is reopened through
            // the menu.
            if (shown() != activity.mShopFragment) {
                click(R.id.menuBtn);
                click(R.id.shopBtn);
            }
            // Each egg costs 1500, so a 10,000-token pack is bought whenever the balance cannot
            // pay for the next one.
            if (MainActivity.tokens < 1500) buyTokenPack();
            hatchBearEgg();
        }
        Map<String, Integer> steps = LocalGamesServer.getAchievementIncrements();
        // Both tamer achievements must have been incremented once per credited bear, matching the
        // sum of the five bear flags, and the leaderboard score must equal that same count.
        assertEquals(bears(), (int) steps.get(activity.getString(R.string.achievement_amateur_tamer)));
        assertEquals(bears(), (int) steps.get(activity.getString(R.string.achievement_expert_tamer)));
        assertEquals(bears(), (long) LocalGamesServer.getSubmittedScores()
                .get(activity.getString(R.string.leaderboard_animals_collected)));
        assertTrue(LocalGamesServer.getUnlockedAchievements()
                .contains(activity.getString(R.string.achievement_crit_end_animal)));
        waitForSave("Not Increment Via RP", 1);
    }

    @Test
    public void failedSignInShowsErrorAndKeepsLogin() {
        offlineMenu();
        LocalGamesServer.setConnectFailsForTests(true);
        click(R.id.loginBtn);
        assertEquals(activity.getString(R.string.signin_other_error), dialogMessage());
        assertFalse(activity.isLoggedIn());
        assertEquals(View.VISIBLE, view(R.id.loginBtn).getVisibility());
        assertEquals(View.GONE, view(R.id.logoutBtn).getVisibility());
    }

    @Test
    public void privilegedAccountResetsTheSave() {
        // This display name makes the reset button visible, which the test checks before using it.
        LocalGamesServer.setDisplayNameForTests("ExamplePlayerOne");
        signedInMenuToured();
        click(R.id.shopBtn);
        hatchBearEgg();
        waitFor(() -> cloud().getProgressItem("Tokens") > 0);
        click(R.id.menuBtn);
        assertEquals(View.VISIBLE, view(R.id.resetBtn).getVisibility());
        click(R.id.resetBtn);
        // A reset save must equal a newly built SaveGame, compared through toString().
        waitFor(() -> cloud().toString().equals(new SaveGame().toString()));
    }

    @Test
    public void shopOfflineShowsDialog() {
        offlineMenu();
        click(R.id.shopBtn);
        assertEquals(activity.getString(R.string.shop_not_available), dialogMessage());
        assertEquals(activity.mMainMenuFragment, shown());
    }
}
