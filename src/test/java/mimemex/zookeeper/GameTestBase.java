/*
 * Shared harness for the Robolectric tests. resetWorld clears the games server's recorded state,
 * IabHelper and MainActivity's mutable statics before each test. launch, offlineMenu and
 * signedInMenu bring the activity to a known screen, and the other helpers find views in the
 * fragment inside fragment_container, click or touch them, and advance the main looper. Scouting,
 * saving and login also run on worker threads, so waitFor polls in wall-clock time while idling
 * the looper, whereas seconds moves only the looper's simulated clock. View helpers need launch to
 * have set controller and activity first.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.games.LocalGamesServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mimemex.zookeeper.util.IabHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity under Robolectric and drives it as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetWorld() throws Exception {
        // The host's part: Robolectric's MediaPlayer needs media info to create players.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Each test starts with no recorded achievements, scores or snapshots, and with IabHelper
        // reset.
        LocalGamesServer.resetForTests();
        IabHelper.resetForTest();
        // MainActivity keeps the game in static fields, which outlive one test.
        for (Field f : MainActivity.class.getDeclaredFields()) {
            int m = f.getModifiers();
            // Static finals are skipped, because setting them by reflection would throw. Only int,
            // String and boolean statics are reset: ints to 0, Strings to null, and booleans to
            // false, except fadeInAnim, which starts each test true. Statics of other types keep
            // their values between tests.
            if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
            if (f.getType() == int.class) f.setInt(null, 0);
            else if (f.getType() == boolean.class) f.setBoolean(null, f.getName().equals("fadeInAnim"));
            else if (f.getType() == String.class) f.set(null, null);
        }
    }

    /** Skips the login screen's guided tour, as a player who has seen it. */
    protected void tourSeen() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("KEY_AVATAR_LF", true).commit();
    }

    /** Launches MainActivity and waits past the brand and title screens. */
    protected void launch() {
        // setup takes the activity through create, start, resume and visible, so it is on screen
        // when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Done once either the login screen or the auto-login loading screen sits in the
        // container.
        waitFor(() -> shown() == activity.mLoginFragment || shown() == activity.mLoadFragment);
    }

    protected void offlineMenu() {
        tourSeen();
        launch();
        click(R.id.playOfflineBtn);
        waitFor(() -> shown() == activity.mMainMenuFragment);
    }

    protected void signedInMenu() {
        tourSeen();
        launch();
        click(R.id.loginBtn);
        // Waiting for progressLoadDialog to be null as well keeps tests from acting while the save
        // is still being applied after the menu appears.
        waitFor(() -> shown() == activity.mMainMenuFragment && activity.progressLoadDialog == null);
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected View view(int id) {
        // Idling first lets pending fragment transactions finish, so the lookup sees the current
        // screen.
        idle();
        return shown().getView().findViewById(id);
    }

    protected void click(int id) {
        View v = view(id);
        // performClick runs a listener even on a view marked unclickable, so this assertion is
        // what makes pressing a button locked by a guide fail the test.
        assertTrue("not clickable: " + v, v.isClickable());
        v.performClick();
        idle();
    }

    protected static void touch(View v) {
        // Sends only an ACTION_DOWN at (1,1); no UP follows.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
    }

    protected static void idle() {
        // Runs only the tasks already due; nothing scheduled later on the looper clock runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward, a second at a time. */
    protected static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            // Stepping one second at a time lets each delayed task due within the span run at its
            // own moment and in order, so a per-second countdown ticks once per step.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    /** Waits, in real time, for worker threads and the main looper to bring the condition. */
    protected static void waitFor(BooleanSupplier condition) {
        // This allows worker threads 10 s of wall time. The looper clock does not advance here;
        // each pass runs only the tasks that are already due.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // A short sleep gives background threads time to run between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The content views of the popup windows on screen, oldest first. */
    protected static List<View> popups() {
        idle();
        List<View> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Popup windows are recognised by the framework's decor class name, and the decor's
            // first child is the view the popup was given.
            if (root.getClass().getSimpleName().equals("PopupDecorView")) {
                out.add(((ViewGroup) root).getChildAt(0));
            }
        }
        return out;
    }

    protected static View topPopup() {
        List<View> all = popups();
        // Throws if no popup is open.
        return all.get(all.size() - 1);
    }

    /** The game's cloud save as the Play Games stand-in holds it. */
    protected static SaveGame cloud() {
        // Parses the snapshot stored as snapshotTemp afresh on every call, so polling sees the
        // latest upload.
        return new SaveGame(LocalGamesServer.getSavedSnapshot("snapshotTemp"));
    }

    protected static void waitForSave(String item, int value) {
        // Re-reads the cloud copy on every poll until the item holds exactly this value.
        waitFor(() -> cloud().getProgressItem(item) == value);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean toasted(String text) {
        // True if any toast so far had this text, unlike toast, which reports only the latest.
        return ShadowToast.showedToast(text);
    }

    protected static Dialog dialog() {
        // The most recent dialog, which may already have been dismissed.
        return ShadowDialog.getLatestDialog();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            // Only fields declared on the owner's runtime class are found, not inherited ones; the
            // unchecked cast relies on the caller's target type.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
