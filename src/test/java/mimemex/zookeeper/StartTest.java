package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void startReachesLoginThenOfflineMenu() {
        launch();
        assertEquals(activity.mLoginFragment, shown());
        // First start: the guided tour holds the buttons until its last bubble.
        assertFalse(view(R.id.playOfflineBtn).isClickable());
        seconds(1);
        for (int bubble = 1; bubble <= 7; bubble++) {
            assertEquals(bubble + 1, popups().size());
            topPopup().performClick();
        }
        assertTrue(popups().isEmpty());

        click(R.id.playOfflineBtn);
        waitFor(() -> shown() == activity.mMainMenuFragment);
        assertEquals(": 0", ((TextView) view(R.id.tokens)).getText().toString());
    }
}
