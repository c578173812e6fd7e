/*
 * Covers the first launch, from title to login, through the seven-bubble guided tour to the
 * offline menu with zero tokens, and checks that rotating the device on the title screen still
 * reaches login.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTestBase {

    @Test
    public void startReachesLoginThenOfflineMenu() {
        launch();
        assertEquals(activity.mLoginFragment, shown());
        // First start: the guided tour holds the buttons until its last bubble.
        assertFalse(view(R.id.playOfflineBtn).isClickable());
        seconds(1);
        for (int bubble = 1; bubble <= 7; bubble++) {
            // Before the first tap there are 2 popups, and before the seventh there are 8. The
            // count grows by one per tap, and all of them are gone after the last tap.
            assertEquals(bubble + 1, popups().size());
            topPopup().performClick();
        }
        assertTrue(popups().isEmpty());

        click(R.id.playOfflineBtn);
        waitFor(() -> shown() == activity.mMainMenuFragment);
        assertEquals(": 0", ((TextView) view(R.id.tokens)).getText().toString());
    }

    @Test
    public void turningTheDeviceOnTheTitleScreenStillReachesLogin() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on any thread are collected instead of killing the run; the finally block
        // restores the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            waitFor(() -> shown() == activity.mTitleFragment);
            controller.recreate();
            activity = controller.get();
            waitFor(() -> shown() == activity.mLoginFragment);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
