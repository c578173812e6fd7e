/*
 * Checks the screens around the game through the UI: the animals gallery and its one-time guide,
 * the login tour, the instruction bubbles, the sound and vibration toggles, music across lifecycle
 * changes, and the back-button confirmation. Guide choices are stored as boolean default
 * preferences, which pref reads back. Drawables are told apart by the resource id the shadow
 * recorded when a view's background was loaded. Buttons that a guide locks are checked through
 * isClickable.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class ScreensTest extends GameTestBase {

    private static boolean pref(String key) {
        // A missing key reads as false, the same as a guide that has not been dismissed for good.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, false);
    }

    private static int resId(View v) {
        // This works only for backgrounds loaded from a resource, and it is how tests tell the
        // mute icon from the sound icon.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private MediaPlayer song() {
        return field(activity, "song");
    }

    private void tapBubbles(int n) {
        // One looper second lets the first bubble appear, each click moves on, and after n clicks
        // no popup may remain.
        seconds(1);
        for (int i = 0; i < n; i++) {
            topPopup().performClick();
        }
        assertTrue(popups().isEmpty());
    }

    @Test
    public void animalsScreenShowsGridCountAndAvatarOnce() {
        offlineMenu();
        MainActivity.pigeon = 1;
        MainActivity.angelshark = 1;
        click(R.id.animalsBtn);
        assertEquals(activity.mAnimalsCollectedFragment, shown());
        seconds(1);
        GridView grid = (GridView) view(R.id.grid);
        // The grid has 100 cells in a fixed order, with pigeon first and angelshark last. Caught
        // animals show their collected drawable, and the rest show not_collected.
        assertEquals(100, grid.getAdapter().getCount());
        assertEquals(R.drawable.pigeon_collected, resId((View) grid.getAdapter().getItem(0)));
        assertEquals(R.drawable.not_collected, resId((View) grid.getAdapter().getItem(1)));
        assertEquals(R.drawable.angelshark_collected, resId((View) grid.getAdapter().getItem(99)));
        // total_number counts the caught animals, here pigeon and angelshark.
        assertEquals("2", ((TextView) view(R.id.total_number)).getText().toString());
        // First visit: avatar and bubble, Menu held until the bubble is tapped.
        assertEquals(2, popups().size());
        assertFalse(view(R.id.menuBtn).isClickable());
        View bubble = topPopup();
        // Ticking the box before closing the bubble stores KEY_AVATAR_ACF as true, so the guide
        // stays away on later visits.
        bubble.findViewById(R.id.notDisplayCheckbox).performClick();
        bubble.findViewById(R.id.speechBubbleAnimCollected).performClick();
        assertTrue(popups().isEmpty());
        assertTrue(pref("KEY_AVATAR_ACF"));
        click(R.id.menuBtn);
        assertEquals(activity.mMainMenuFragment, shown());

        // On the second visit, two seconds pass without any popup.
        click(R.id.animalsBtn);
        seconds(2);
        assertTrue(popups().isEmpty());
        // Back from the gallery returns to the menu directly.
        activity.onBackPressed();
        idle();
        assertEquals(activity.mMainMenuFragment, shown());
    }

    @Test
    public void animalsAvatarReturnsWhenBoxUnticked() {
        offlineMenu();
        click(R.id.animalsBtn);
        seconds(1);
        CheckBox box = topPopup().findViewById(R.id.notDisplayCheckbox);
        // The box is ticked and then unticked, so closing the bubble leaves the preference false,
        // and the next visit locks Menu and shows both popups again.
        box.performClick();
        box.performClick();
        topPopup().findViewById(R.id.speechBubbleAnimCollected).performClick();
        assertFalse(pref("KEY_AVATAR_ACF"));
        click(R.id.menuBtn);
        click(R.id.animalsBtn);
        assertFalse(view(R.id.menuBtn).isClickable());
        seconds(1);
        assertEquals(2, popups().size());
    }

    @Test
    public void loginTourHoldsButtonsStoresPrefAndReplays() {
        // Without tourSeen, launching runs the login tour.
        launch();
        seconds(1);
        // For six taps the three buttons stay locked and the preference stays unset; the seventh
        // tap ends the tour and stores it.
        for (int i = 0; i < 6; i++) topPopup().performClick();
        for (int id : new int[] {R.id.loginBtn, R.id.playOfflineBtn, R.id.getStartedBtn}) {
            assertFalse(view(id).isClickable());
        }
        assertFalse(pref("KEY_AVATAR_LF"));
        topPopup().performClick();
        assertTrue(pref("KEY_AVATAR_LF"));
        assertTrue(popups().isEmpty());

        // Get Started replays the seven-bubble tour even though the preference is set, and it
        // locks login until the tour ends.
        click(R.id.getStartedBtn);
        assertFalse(view(R.id.loginBtn).isClickable());
        tapBubbles(7);
        assertTrue(view(R.id.loginBtn).isClickable());
    }

    @Test
    public void instructionsWalkSixBubblesThenFreeTheMenu() {
        offlineMenu();
        click(R.id.instructionsBtn);
        // A single popup opens first, and the scout and sound buttons stay locked until all six
        // bubbles are tapped.
        assertEquals(1, popups().size());
        assertFalse(view(R.id.scoutBtn).isClickable());
        assertFalse(view(R.id.soundIndicatorBtn).isClickable());
        tapBubbles(6);
        assertTrue(view(R.id.scoutBtn).isClickable());
        assertTrue(view(R.id.soundIndicatorBtn).isClickable());

        // Turning the device at once: neither the guide nor the first bubble stays behind.
        click(R.id.instructionsBtn);
        // When the activity is recreated right after opening instructions, no guide or bubble
        // window is left two seconds later.
        controller.recreate();
        seconds(2);
        assertTrue(popups().isEmpty());
    }

    @Test
    public void soundAndVibrationToggles() {
        offlineMenu();
        // This is the menu's click-sound player, taken before leaving; returning to the menu must
        // release it and build a new one.
        MediaPlayer click = field(activity.mMainMenuFragment, "buttonSound");
        assertTrue(song().isPlaying());
        click(R.id.soundIndicatorBtn);
        assertEquals("Sound off", toast());
        assertFalse(song().isPlaying());
        assertEquals(R.drawable.mute_btn, resId(view(R.id.soundIndicatorBtn)));
        click(R.id.animalsBtn);
        // While muted, pressing a button plays no click.
        assertFalse(click.isPlaying());
        seconds(1);
        topPopup().findViewById(R.id.speechBubbleAnimCollected).performClick();
        click(R.id.menuBtn);
        assertEquals(State.END, shadowOf(click).getState()); // the old menu's player is released
        assertEquals(R.drawable.mute_btn, resId(view(R.id.soundIndicatorBtn)));
        click(R.id.soundIndicatorBtn);
        assertEquals("Sound on", toast());
        assertTrue(song().isPlaying());
        // Unmuting also makes the new menu's click sound play.
        assertTrue(((MediaPlayer) field(activity.mMainMenuFragment, "buttonSound")).isPlaying());
        assertEquals(R.drawable.sound_btn, resId(view(R.id.soundIndicatorBtn)));

        click(R.id.vibrationIndicatorBtn);
        assertEquals("Vibration off", toast());
        assertEquals(R.drawable.vibration_off_btn, resId(view(R.id.vibrationIndicatorBtn)));
        // With Incense and repellent1, four seconds bring the game screen, and because vibration
        // is off, no vibration was requested.
        MainActivity.incense = 1;
        MainActivity.repellent1 = 1;
        click(R.id.scoutBtn);
        seconds(4);
        assertEquals(activity.mGameplayFragment, shown());
        Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void musicFollowsTheActivity() {
        offlineMenu();
        assertTrue(song().isPlaying());
        controller.pause().stop();
        assertFalse(song().isPlaying());
        // restart brings the activity back through onRestart. The song resumes only while sound is
        // on, and a mute set before stopping survives the return.
        controller.restart().resume();
        assertTrue(song().isPlaying());
        click(R.id.soundIndicatorBtn);
        controller.pause().stop();
        controller.restart().resume();
        assertFalse(song().isPlaying());
    }

    @Test
    public void backOnMenuAsksAndNoStays() {
        offlineMenu();
        activity.onBackPressed();
        AlertDialog d = (AlertDialog) dialog();
        assertTrue(d.isShowing());
        assertEquals("Just to confirm...", shadowOf(d).getTitle().toString());
        // Choosing No closes the dialog and leaves the activity running on the menu.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(activity.mMainMenuFragment, shown());
    }
}
