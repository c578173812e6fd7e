/*
 * Plays scouting and the sliding-tile puzzle through the real UI. Each test reaches the main menu
 * and fills the first pool with one animal, so a scout with Incense finds that animal at looper
 * second 3. It then drives the board by assigning GameplayFragment.tileList or by sending swipes,
 * and reads back timer text, toasts, dialogs and popups. The pools are cloned when the test
 * instance is built and copied back after each test, because tests overwrite these static arrays
 * in place. The later tests call moveTiles directly and check capture tiers, nets and repellents
 * against exact figures.
 */
package mimemex.zookeeper;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** Scouting and the sliding-tile puzzle, played from the main menu. */
public class GameplayTest extends GameTestBase {

    /**
     * JUnit builds a new instance for each test, so these clones are taken before that test
     * touches the pools. capturingAllAnimals also reads its list of 100 names from pools[0].
     */
    private final String[][] pools = {AnimalRNG1.animals.clone(), AnimalRNG2.animals.clone(),
            AnimalRNG3.animals.clone()};

    @After
    public void restorePools() {
        // Copies back in place, matching how the tests change the arrays with Arrays.fill.
        System.arraycopy(pools[0], 0, AnimalRNG1.animals, 0, pools[0].length);
        System.arraycopy(pools[1], 0, AnimalRNG2.animals, 0, pools[1].length);
        System.arraycopy(pools[2], 0, AnimalRNG3.animals, 0, pools[2].length);
    }

    // ---- helpers ----

    /** Scouts with Incense while the first pool holds only this animal; it appears at second 3. */
    private void scout(String animal) {
        startScouting(animal);
        seconds(3);
    }

    private void startScouting(String animal) {
        // Every slot the draw might pick now names this animal.
        Arrays.fill(AnimalRNG1.animals, animal);
        MainActivity.incense = 1;
        click(R.id.scoutBtn);
    }

    /** Touches the animal's popup to start the clock, with the board one move from solved. */
    private static void start() {
        // With tiles 0 and 1 swapped, a single rightward swipe of cell 0 solves the board, which
        // solvingTheBoardCapturesTheAnimal relies on.
        String[] t = solved(GameplayFragment.tileList.length);
        t[0] = "1";
        t[1] = "0";
        tiles(t);
        // The animal's popup is the first window, and touching it dismisses it and starts the
        // countdown.
        touch(popups().get(0));
    }

    private void scoutAndStart(String animal) {
        scout(animal);
        start();
    }

    /**
     * Valid only while the latest dialog is an AlertDialog.
     */
    private static void press(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    private static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    private static String message(Dialog d) {
        return shadowOf((AlertDialog) d).getMessage().toString();
    }

    private void retreat() {
        click(R.id.retreatBtn);
        press(BUTTON_POSITIVE);
    }

    private String timer() {
        return ((TextView) view(R.id.timer)).getText().toString();
    }

    private static String[] tiles(String... t) {
        // Installs a whole new board and returns it, so a caller can clone exactly what it set.
        return GameplayFragment.tileList = t;
    }

    private static String[] solved(int n) {
        String[] t = new String[n];
        // Solved means tile i sits at position i; for example, n = 9 gives "0" to "8".
        for (int i = 0; i < n; i++) t[i] = String.valueOf(i);
        return t;
    }

    /** Swipes from the centre of the tile at pos, pos laid out on the grid. */
    private static void swipe(int pos, float dx, float dy) {
        GestureDetectGridView g = GameplayFragment.grid;
        // Measuring at the current size and laying out again gives the children up-to-date bounds
        // before one is read.
        g.measure(MeasureSpec.makeMeasureSpec(g.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(g.getHeight(), MeasureSpec.EXACTLY));
        g.layout(g.getLeft(), g.getTop(), g.getRight(), g.getBottom());
        View c = g.getChildAt(pos);
        // The gesture starts at the tile's centre; for example, left 0 and right 100 give x = 50.
        swipeFrom((c.getLeft() + c.getRight()) / 2f, (c.getTop() + c.getBottom()) / 2f, dx, dy);
    }

    private static void swipeFrom(float x, float y, float dx, float dy) {
        GestureDetectGridView g = GameplayFragment.grid;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // The fractions run 0, 0.5, 1, 1: a DOWN at the start, a MOVE halfway, then a MOVE and
            // the UP at the full offset, with events 10 ms apart on one down time.
            float f = Math.min(i, 2) / 2f;
            g.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], x + dx * f, y + dy * f, 0));
        }
        idle();
    }

    /** Each cell of the board shows the piece of the tile tileList holds there. */
    private void assertBoardShowsTiles() {
        String[] t = GameplayFragment.tileList;
        assertEquals(t.length, GameplayFragment.grid.getAdapter().getCount());
        String prefix = null;
        for (int i = 0; i < t.length; i++) {
            Button b = (Button) GameplayFragment.grid.getAdapter().getItem(i);
            String piece = activity.getResources().getResourceEntryName(
                    shadowOf(b.getBackground()).getCreatedFromResId());
            // tileList numbers tiles from 0, while the piece drawables count from 1, so tile "3"
            // must show a drawable whose name ends in piece4.
            String suffix = "piece" + (Integer.parseInt(t[i]) + 1);
            assertTrue(piece, piece.endsWith(suffix));
            // The first cell fixes the name prefix, and every later cell must share it, so all
            // pieces come from one animal's set.
            if (prefix == null) prefix = piece.substring(0, piece.length() - suffix.length());
            assertEquals(prefix + suffix, piece);
        }
    }

    private static boolean popupShows(String text) {
        for (View p : popups()) {
            // Counts only popups whose content is a ViewGroup with a TextView first, and compares
            // that text by prefix.
            if (p instanceof ViewGroup && ((ViewGroup) p).getChildAt(0) instanceof TextView
                    && ((TextView) ((ViewGroup) p).getChildAt(0)).getText().toString().startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    /** How long the last vibration was asked to last, 0 for none. */
    private static long vibrated() {
        Context app = RuntimeEnvironment.getApplication();
        // The figure stays until ShadowVibrator.reset, which is why the scouting loop resets it
        // every round.
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    // ---- played from MainActivity ----

    @Test
    public void scoutingFindsAnAnimalWithinSixSecondsOrGivesUp() {
        offlineMenu();
        boolean found = false, gaveUp = false;
        // With random pools, up to 40 rounds must show both outcomes; the loop stops as soon as
        // both have been seen.
        for (int round = 0; round < 40 && !(found && gaveUp); round++) {
            ShadowVibrator.reset();
            click(R.id.scoutBtn);
            ProgressDialog d = (ProgressDialog) dialog();
            assertEquals("Scouting for animals...", shadowOf(d).getMessage().toString());
            int s = 0;
            // Steps one second at a time while the progress dialog shows, capped at 10, so s ends
            // as the second at which scouting finished.
            while (d.isShowing() && s < 10) {
                seconds(1);
                s++;
            }
            if (shown() instanceof GameplayFragment) {
                found = true;
                // A find may come at any second from 1 to 6 and asks for a 500 ms vibration.
                assertTrue("appeared at second " + s, s >= 1 && s <= 6);
                assertEquals(500, vibrated());
                start();
                retreat();
            } else {
                gaveUp = true;
                // Giving up takes exactly 7 seconds and returns to the menu with a toast.
                assertEquals(7, s);
                assertEquals("No animals nearby... Try again soon!", toast());
                assertSame(activity.mMainMenuFragment, shown());
            }
        }
        assertTrue(found && gaveUp);
    }

    @Test
    public void cancelledScoutBringsNoAnimal() {
        offlineMenu();
        ShadowVibrator.reset();
        startScouting("Pigeon");
        seconds(2);
        // Cancelling at second 2, before the Incense find at second 3, must bring neither the game
        // screen nor a vibration, even after five more seconds.
        dialog().cancel();
        seconds(5);
        assertSame(activity.mMainMenuFragment, shown());
        assertEquals(0, vibrated());
    }

    @Test
    public void animalFoundWhileAwayIsThereOnReturn() {
        offlineMenu();
        startScouting("Pigeon");
        // The find falls due while the activity is stopped with its state saved, and after
        // resuming, the gameplay screen must be showing.
        controller.pause().saveInstanceState(new Bundle()).stop();
        seconds(3);
        controller.start().resume();
        assertSame(activity.mGameplayFragment, shown());
    }

    @Test
    public void gameplayShowsAnimalOverScrambledBoardAndTouchStartsClock() {
        offlineMenu();
        scout("Pigeon");
        assertTrue(toasted("A wild Pigeon appeared!"));
        assertEquals(1, popups().size());
        assertTrue(popupShows("Pigeon"));
        // Sorting the scrambled board must give "0" to "8", so it is a permutation of the 3x3
        // tiles with nothing lost or doubled.
        String[] sorted = GameplayFragment.tileList.clone();
        Arrays.sort(sorted);
        assertArrayEquals(solved(9), sorted);
        assertBoardShowsTiles();
        assertEquals("1:00", timer());
        // Until the popup is touched, the clock holds at 1:00 and both buttons stay locked.
        assertFalse(view(R.id.retreatBtn).isClickable() || view(R.id.animalBtn).isClickable());
        seconds(2);
        assertEquals("1:00", timer());

        start();
        assertTrue(popups().isEmpty());
        assertTrue(view(R.id.retreatBtn).isClickable() && view(R.id.animalBtn).isClickable());
        seconds(2);
        // Two looper seconds after the touch take two seconds off the clock.
        assertEquals("0:58", timer());
    }

    @Test
    public void swipeSwapsTileWithItsNeighbourAndOffTheBoardIsInvalid() {
        offlineMenu();
        scoutAndStart("Pigeon");
        tiles("8", "7", "6", "5", "4", "3", "2", "1", "0");
        // On the reversed board, an 80 px rightward swipe from cell 0 swaps it with cell 1. A 120
        // px downward swipe from cell 1 then swaps it with cell 4, one row of three below.
        swipe(0, 80, 0);
        assertArrayEquals(new String[] {"7", "8", "6", "5", "4", "3", "2", "1", "0"}, GameplayFragment.tileList);
        assertBoardShowsTiles();
        swipe(1, 0, 120);
        assertArrayEquals(new String[] {"7", "4", "6", "5", "8", "3", "2", "1", "0"}, GameplayFragment.tileList);

        // Swiping up from the top row would leave the grid, so a toast appears and the board is
        // unchanged.
        swipe(0, 0, -120);
        assertEquals("Invalid move.", toast());
        assertArrayEquals(new String[] {"7", "4", "6", "5", "8", "3", "2", "1", "0"}, GameplayFragment.tileList);
    }

    @Test
    public void swipeStartingBelowTheTilesIsIgnored() {
        offlineMenu();
        scoutAndStart("Pigeon");
        String[] before = GameplayFragment.tileList.clone();
        View last = GameplayFragment.grid.getChildAt(8);
        // A swipe that starts just below the last tile begins on no cell, so the board stays as it
        // was.
        swipeFrom(last.getLeft() + 1, last.getBottom() + 1, 0, -120);
        assertArrayEquals(before, GameplayFragment.tileList);
    }

    @Test
    public void solvingTheBoardCapturesTheAnimal() {
        offlineMenu();
        scoutAndStart("Pigeon");
        // The capture appears on the next tick after this single solving swipe, with the full 60 s
        // left, so the tier is superb.
        swipe(0, 80, 0);
        seconds(1);
        assertEquals("You captured Pigeon!", title());
        assertEquals("Superb capture: +50 tokens", message(dialog()));
        assertTrue(toasted("+50 tokens earned!"));
        // Offline, no new-animal line is added; the last toast urges logging in instead.
        assertEquals("Consider logging in to earn a bonus while capturing new animals.", toast());
        assertEquals(1, MainActivity.pigeon);

        // The song player is read before and after closing the dialog, and the menu must be
        // playing a different MediaPlayer.
        MediaPlayer song = field(activity, "song");
        press(BUTTON_POSITIVE);
        assertSame(activity.mMainMenuFragment, shown());
        assertEquals(": 50", ((TextView) view(R.id.tokens)).getText().toString());
        MediaPlayer now = field(activity, "song");
        assertNotSame(song, now);
        assertTrue(now.isPlaying());
    }

    @Test
    public void unsolvedAtZeroTheAnimalRunsAway() {
        offlineMenu();
        scoutAndStart("Pigeon");
        // After 59 seconds the clock shows 0:01, and the 60th second ends the chase.
        seconds(59);
        assertEquals("0:01", timer());
        seconds(1);
        assertEquals("Pigeon ran away!", toast());
        assertSame(activity.mMainMenuFragment, shown());
        assertEquals(0, MainActivity.pigeon);

        // A tick that comes late skips 0:00; the animal runs away all the same.
        scoutAndStart("Pigeon");
        seconds(59);
        // advanceBy moves the clock 2 s in one jump, so the first tick after 0:01 already finds
        // the time past zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        idle();
        assertSame(activity.mMainMenuFragment, shown());
    }

    @Test
    public void retreatAsksFirstAndAnimalButtonShowsPopupWhileClockRuns() {
        offlineMenu();
        scoutAndStart("Pigeon");
        click(R.id.animalBtn);
        assertTrue(popupShows("Pigeon"));
        seconds(2);
        assertEquals("0:58", timer());
        touch(topPopup());
        assertTrue(popups().isEmpty());

        click(R.id.retreatBtn);
        assertEquals("You will lose your progress...", title());
        // Declining keeps the clock running: from 0:58, one more second gives 0:57.
        press(BUTTON_NEGATIVE);
        seconds(1);
        assertEquals("0:57", timer());
        retreat();
        assertSame(activity.mMainMenuFragment, shown());
        ShadowToast.reset();
        // A full minute after the retreat brings no toast, so the abandoned countdown no longer
        // runs.
        seconds(60);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingTheAppPausesTheClockUntilThePopupIsTouched() {
        offlineMenu();
        scoutAndStart("Pigeon");
        seconds(5);
        // After leaving at 0:55, the popup returns. Neither the 10 s away nor the 10 s after
        // returning count, so the clock holds until the popup is touched.
        controller.pause().stop();
        assertTrue(popupShows("Pigeon"));
        seconds(10);
        controller.start().resume();
        seconds(10);
        assertEquals("0:55", timer());
        touch(topPopup());
        seconds(1);
        assertEquals("0:54", timer());
    }

    @Test
    public void netsSlowTheClock() {
        offlineMenu();
        String[] after10 = {"0:52", "0:54", "0:57"}; // 10 s / 1.25, 1.5, 3
        for (int net = 0; net < 3; net++) {
            // Exactly one net is owned in each round.
            MainActivity.greatNet = net == 0 ? 1 : 0;
            MainActivity.ultraNet = net == 1 ? 1 : 0;
            MainActivity.masterNet = net == 2 ? 1 : 0;
            scoutAndStart("Pigeon");
            seconds(10);
            // The display keeps partial seconds: with Ultra Net, 10 s count as 6.67, and 60 − 6.67
            // = 53.33 shows as 0:54.
            assertEquals(after10[net], timer());
            retreat();
        }
    }

    @Test
    public void criticallyEndangeredAnimalsBringTheAvatar() {
        offlineMenu();
        // Each of these five animals brings a Guide popup, followed a second later by its speech
        // line, and both are gone by second 3. A Pigeon brings none.
        for (String name : new String[] {"Amur Leopard", "Red Panda", "Cotton-top Tamarin", "Pangolin", "Angelshark"}) {
            scout(name);
            assertTrue(name, popupShows("Guide"));
            seconds(1);
            assertTrue(name, popupShows("Wow, a critically endangered animal!"));
            seconds(2);
            assertFalse(popupShows("Guide"));
            start();
            retreat();
        }
        scout("Pigeon");
        assertFalse(popupShows("Guide"));
    }

    /** Also checks that each of the 100 animals has its popup, board pieces and capture branch. */
    @Test
    public void capturingAllAnimalsAsksForRatingAt10And50AndCelebratesAt100() {
        // Signed in, every first capture adds the new-animal line, and a rating prompt follows the
        // 10th and the 50th capture.
        signedInMenu();
        int n = 0;
        // LinkedHashSet drops repeated names from the first pool's original contents while keeping
        // their order, and the count must come to exactly 100.
        for (String name : new LinkedHashSet<>(Arrays.asList(pools[0]))) {
            scout(name);
            assertTrue(name, popupShows(name));
            // The board holds columns squared tiles; for example, 3 columns give 9.
            assertEquals(name, MainActivity.columns * MainActivity.columns, GameplayFragment.tileList.length);
            assertBoardShowsTiles();
            start();
            // Assigning the solved board skips the puzzle, and the next tick detects the capture.
            tiles(solved(GameplayFragment.tileList.length));
            seconds(1);
            Dialog captured = dialog();
            assertEquals("You captured " + name + "!", shadowOf(captured).getTitle().toString());
            assertTrue(name, message(captured).endsWith("New animal captured: +100 tokens"));
            press(BUTTON_POSITIVE);
            n++;
            if (n == 10 || n == 50) {
                assertEquals("How's your gaming experience so far?", title());
                press(BUTTON_NEGATIVE);
            } else {
                // Otherwise the capture dialog must still be the latest, so no other dialog
                // opened.
                assertSame(name, captured, dialog());
            }
            assertSame(activity.mMainMenuFragment, shown());
        }
        assertEquals(100, n);
        seconds(1);
        // The celebration popup appears one second after the 100th return to the menu.
        assertTrue(popupShows("Congratulations! You have collected all 100 animals!"));
    }

    // ---- the rules underneath ----

    @Test
    public void moveTilesAtCornersBordersAndCentre() {
        offlineMenu();
        for (String name : new String[] {"Pigeon", "Egyptian Vulture"}) { // 3x3, then 4x4
            scout(name);
            int c = MainActivity.columns, n = c * c;
            String[] dirs = {"up", "down", "left", "right"};
            int[] step = {-c, c, -1, 1};
            for (int pos = 0; pos < n; pos++) {
                for (int d = 0; d < 4; d++) {
                    int row = pos / c, col = pos % c;
                    // A move is legal unless it leaves the grid. For example, with c = 3, pos 5 is
                    // row 1, col 2, so up, down and left are legal but right is not.
                    boolean ok = d == 0 ? row > 0 : d == 1 ? row < c - 1 : d == 2 ? col > 0 : col < c - 1;
                    String[] before = tiles(solved(n)).clone();
                    int toasts = ShadowToast.shownToastCount();
                    GameplayFragment.moveTiles(activity, dirs[d], pos);
                    String at = name + " " + pos + " " + dirs[d];
                    if (ok) {
                        // A legal move swaps pos with pos + step, and on the solved board those
                        // two cells hold their own indices, so they trade values.
                        before[pos] = String.valueOf(pos + step[d]);
                        before[pos + step[d]] = String.valueOf(pos);
                    } else {
                        // An illegal move adds exactly one toast and leaves the board as it was.
                        assertEquals(at, toasts + 1, ShadowToast.shownToastCount());
                        assertEquals(at, "Invalid move.", toast());
                    }
                    assertArrayEquals(at, before, GameplayFragment.tileList);
                }
            }
            start();
            retreat();
        }
    }

    @Test
    public void boardIsSolvedOnlyWithEveryTileInNumericOrder() {
        offlineMenu();
        scoutAndStart("Egyptian Vulture");
        String[] text = solved(16);
        Arrays.sort(text); // "0", "1", "10", "11", ... "9"
        tiles(text);
        seconds(1);
        // Lexicographic order is not solved, so the game goes on.
        assertTrue(MainActivity.gameplay);
        String[] lastSwapped = solved(16);
        lastSwapped[14] = "15";
        lastSwapped[15] = "14";
        tiles(lastSwapped);
        seconds(1);
        // Swapping only the last two tiles is still unsolved.
        assertTrue(MainActivity.gameplay);
        tiles(solved(16));
        seconds(1);
        assertEquals("You captured Egyptian Vulture!", title());
    }

    @Test
    public void captureTierFollowsTimeLeftAndNewAnimalBonusComesOnceSignedIn() {
        signedInMenu();
        // Pigeon has 60 s: 45 s or more left is superb, 30 nice, 15 good, less is the bonus.
        int[] elapsed = {15, 16, 30, 31, 45, 46};
        String[] tier = {"Superb capture: +50 tokens", "Nice capture: +25 tokens", "Nice capture: +25 tokens",
                "Good capture: +10 tokens", "Good capture: +10 tokens", "Bonus: +5 tokens"};
        int total = 0;
        for (int i = 0; i < elapsed.length; i++) {
            scoutAndStart("Pigeon");
            // Running elapsed − 1 seconds first makes the solving tick the elapsed-th second. For
            // example, 15 leaves 45 s and is still superb, while 16 leaves 44 s and is nice.
            seconds(elapsed[i] - 1);
            tiles(solved(9));
            seconds(1);
            String expected = tier[i] + (i == 0 ? "\nNew animal captured: +100 tokens" : "");
            assertEquals(expected, message(dialog()));
            // Adds the tier's digits, plus 100 for the first capture, giving the running totals
            // 150, 175, 200, 210, 220 and 225.
            total += Integer.parseInt(tier[i].replaceAll("\\D", "")) + (i == 0 ? 100 : 0);
            assertEquals(total, MainActivity.tokens);
            press(BUTTON_POSITIVE);
        }
        // Solved within the first second and left before the next tick: the full 1:00 is superb.
        scoutAndStart("Pigeon");
        tiles(solved(9));
        controller.pause().stop();
        controller.start().resume();
        // No tick has run since the board was solved, and touching the popup resumes play, so the
        // capture is judged with the full minute.
        touch(topPopup());
        assertEquals("Superb capture: +50 tokens", message(dialog()));
    }

    @Test
    public void bestNetWinsAndScaledTimeSurvivesAPause() {
        offlineMenu();
        MainActivity.greatNet = 1;
        MainActivity.ultraNet = 1;
        MainActivity.masterNet = 1;
        // With all three nets owned, only the strongest factor of 3 applies, so 6 s count as 2 and
        // the clock shows 0:58.
        scoutAndStart("Pigeon");
        seconds(6);
        assertEquals("0:58", timer());
        controller.pause().stop();
        seconds(30);
        controller.start().resume();
        touch(topPopup());
        // The 30 s spent stopped add nothing, and 6 more seconds after the touch make 4 counted in
        // total, so the clock shows 0:56.
        seconds(6);
        assertEquals("0:56", timer());
    }

    @Test
    public void scoutingDrawsFromThePoolTheRepellentsChoose() {
        offlineMenu();
        // Each repellent pool holds a single animal, so MainActivity.animal shows which pool the
        // scout drew from.
        Arrays.fill(AnimalRNG2.animals, "Bat");
        Arrays.fill(AnimalRNG3.animals, "White Tiger");
        MainActivity.vibrationOff = true;
        scout("Pigeon");
        // With vibration off, the find asks for no vibration; Pigeon's clock starts at 1:00.
        assertEquals("1:00", timer());
        assertEquals(0, vibrated());
        start();
        retreat();

        MainActivity.repellent1 = 1;
        click(R.id.scoutBtn);
        seconds(2);
        assertSame(activity.mMainMenuFragment, shown()); // Incense: not before second 3
        seconds(1);
        assertEquals("Bat", MainActivity.animal);
        start();
        retreat();

        // With repellent2 also set, the draw comes from the third pool.
        MainActivity.repellent2 = 1;
        click(R.id.scoutBtn);
        seconds(3);
        assertEquals("White Tiger", MainActivity.animal);
        // White Tiger has a 35 s clock and a 4x4 board of 16 tiles.
        assertEquals("0:35", timer());
        assertEquals(4, GameplayFragment.grid.getNumColumns());
        assertEquals(16, GameplayFragment.tileList.length);
    }
}
