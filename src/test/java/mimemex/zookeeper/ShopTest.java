/*
 * Drives the shop screen end to end under Robolectric: buying nets, incense and repellents, buying
 * eggs that hatch into animals, and crediting token packs bought through billing. Each test starts
 * from a signed-in menu and works on MainActivity's static token count and item and animal flags.
 * Timing is checked by stepping the clock with seconds() and flushing queued work with idle().
 * Cloud saves happen in the background, so their results are polled with waitFor(). The helpers at
 * the end open confirm dialogs, capture refusal toasts and map animal names to MainActivity's flag
 * fields.
 */
package mimemex.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.LocalGamesServer;

import java.util.Arrays;
import java.util.List;

import mimemex.zookeeper.util.IabHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends GameTestBase {

    /**
     * ITEM_BTNS, ITEMS, FLAGS, PRICES and TOASTS are parallel arrays, so index i names the same
     * item in every one of them; TOASTS holds a fragment that the item's toast must contain.
     */
    private static final int[] ITEM_BTNS = {R.id.item1Btn, R.id.item2Btn, R.id.item3Btn,
            R.id.item4Btn, R.id.item5Btn, R.id.item6Btn};
    private static final String[] ITEMS = {"Great Net", "Ultra Net", "Master Net", "Incense",
            "Repellent 1.0", "Repellent 2.0"};
    private static final String[] FLAGS = {"greatNet", "ultraNet", "masterNet", "incense",
            "repellent1", "repellent2"};
    private static final int[] PRICES = {5000, 10000, 20000, 5000, 7500, 15000};
    private static final String[] TOASTS = {"1.25X slower", "1.5X slower", "3X slower",
            "within 3 seconds", "Neither Pigeons nor Rats", "and Bats will NOT"};
    /**
     * The egg pools: the hatched animal must be one of these names, and fieldOf() turns each name
     * into its flag field.
     */
    private static final List<String> BEARS = Arrays.asList("Brown Bear", "Polar Bear",
            "Giant Panda", "Sun Bear", "Red Panda");
    private static final List<String> CATS = Arrays.asList("Black-footed Cat", "Lion",
            "White Tiger", "White Lion", "Amur Leopard");
    private static final List<String> MONKEYS = Arrays.asList("Black Spider Monkey",
            "Crowned Lemur", "King Colobus", "Mandrill", "Red Ruffed Lemur", "Cotton-top Tamarin");
    /**
     * Billing's purchases-updated action; sending it makes the app query the inventory again, as
     * broadcast() does.
     */
    private static final String UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    // ---- played from MainActivity ----

    @Test
    public void shopShowsBalanceAndMenuOrBackReturn() {
        signedInMenu();
        // Set after sign-in so the shop label shows this exact value.
        MainActivity.tokens = 1234;
        click(R.id.shopBtn);
        assertSame(activity.mShopFragment, shown());
        assertEquals(": 1234", text(R.id.tokens));
        click(R.id.menuBtn);
        assertSame(activity.mMainMenuFragment, shown());
        click(R.id.shopBtn);
        activity.onBackPressed();
        // Flushes the main looper so the back-press navigation has finished before shown() is
        // read.
        idle();
        assertSame(activity.mMainMenuFragment, shown());
    }

    @Test
    public void itemsAreGrantedTwoSecondsAfterYes() throws Exception {
        openShop();
        for (int i = 0; i < ITEMS.length; i++) {
            // Leaving 7 over the price shows that exactly the price is taken, not the whole
            // balance. For example, Great Net: 5007 becomes 7.
            MainActivity.tokens = PRICES[i] + 7;
            AlertDialog confirm = askFor(ITEM_BTNS[i]);
            assertTrue(shadowOf(confirm).getMessage().toString().contains(ITEMS[i]));
            yes(confirm);
            ProgressDialog wait = (ProgressDialog) dialog();
            assertTrue(wait.isShowing());
            assertEquals("Redeeming tokens...", shadowOf(wait).getMessage().toString());
            // One second after Yes the dialog is still up and nothing has been deducted; the
            // purchase only completes at the second second.
            seconds(1);
            assertEquals(PRICES[i] + 7, MainActivity.tokens);
            seconds(1);
            assertFalse(wait.isShowing());
            assertEquals(7, MainActivity.tokens);
            assertEquals(": 7", text(R.id.tokens));
            assertEquals(1, flag(FLAGS[i]));
            assertTrue(toast(), toast().contains(TOASTS[i]));
            String item = ITEMS[i];
            // The cloud save runs in the background and is keyed by the item's display name, so it
            // is polled rather than asserted.
            waitFor(() -> cloud().getProgressItem(item) == 1 && cloud().getProgressItem("Tokens") == 7);
        }
    }

    @Test
    public void bearEggHatchesFiveSecondsAfterRedemption() throws Exception {
        openShop();
        MainActivity.tokens = 1500;
        // item7Btn is the bear egg, priced 1500 (see the prices in the refusal test), so the
        // balance drops to exactly 0.
        yes(askFor(R.id.item7Btn));
        ProgressDialog wait = (ProgressDialog) dialog();
        seconds(2);
        // Redemption completes at 2 s. The "." to "..." toasts then count down while the egg
        // incubates.
        assertEquals(0, MainActivity.tokens);
        assertTrue(toasted(".") && toasted("..") && toasted("..."));
        // Six seconds in, the egg has not hatched; it hatches at 7 s, five seconds after the
        // redemption.
        seconds(4);
        assertSame(activity.mShopFragment, shown());
        assertTrue(wait.isShowing()); // no second egg can be bought before this one hatches
        seconds(1);
        assertFalse(wait.isShowing());
        int bonus = MainActivity.tokens;
        // The hatch credits a random bonus that must lie in 1..2000 and starts from the 0 left
        // after buying.
        assertTrue(bonus >= 1 && bonus <= 2000);
        assertTrue(toasted("+" + bonus + " tokens bonus!"));
        AlertDialog surprise = (AlertDialog) dialog();
        assertEquals("Surprise!", shadowOf(surprise).getTitle().toString());
        String animal = hatched(surprise, BEARS);
        assertEquals(1, flag(fieldOf(animal)));
        int image = shadowOf(((ImageView) surprise.findViewById(android.R.id.icon)).getDrawable())
                .getCreatedFromResId();
        // The expected icon comes from the flag name: camel case is turned into snake case and
        // "_collected" is appended. For example, Brown Bear gives brownBear, then brown_Bear, then
        // brown_bear_collected.
        assertEquals(activity.getResources().getIdentifier(
                fieldOf(animal).replaceAll("([A-Z])", "_$1").toLowerCase() + "_collected",
                "drawable", activity.getPackageName()), image);
        assertSame(activity.mAnimalsCollectedFragment, shown());
        assertEquals("1", text(R.id.total_number));
        GridView grid = (GridView) view(R.id.grid);
        // The grid cell is found by the animal's position in AnimalsCollectedFragment.animals, and
        // its background must be the same drawable as the dialog's icon.
        int cell = Arrays.asList(AnimalsCollectedFragment.animals).indexOf(animal);
        assertEquals(image, shadowOf(((TextView) grid.getAdapter().getItem(cell)).getBackground())
                .getCreatedFromResId());
        // Back before the guide's bubble is tapped: the guide does not follow to the menu.
        surprise.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.onBackPressed();
        seconds(2);
        assertSame(activity.mMainMenuFragment, shown());
        assertTrue(popups().isEmpty());
    }

    @Test
    public void ownedTokenPacksAreConsumedAndCreditedUnpaidOnesNot() {
        signedInMenu();
        // The payload is built with the activity's own stringXORer from the player id, so it
        // passes the app's check; packsWhosePayloadDoesNotVerifyAreNotCredited covers the opposite
        // case.
        String payload = activity.stringXORer(LocalGamesServer.PLAYER_ID, 5);
        for (String sku : new String[] {"dg_thousand", "dg_five_thousand", "dg_ten_thousand"}) {
            IabHelper.placeOwnedPurchaseForTest(sku, payload);
        }
        // Each inventory query consumes one pack: first the 1,000.
        broadcast();
        assertEquals(1000, MainActivity.tokens);
        assertTrue(toasted("+1000 tokens earned!"));
        click(R.id.shopBtn);
        // Tapping the token-pack buttons credits nothing by itself; tokens move only when a
        // purchases-updated broadcast is handled.
        click(R.id.token1Btn);
        click(R.id.token2Btn);
        click(R.id.token3Btn);
        assertEquals(1000, MainActivity.tokens);
        broadcast();
        assertEquals(6000, MainActivity.tokens);
        assertEquals(": 6000", text(R.id.tokens));
        assertTrue(toasted("+5000 tokens earned!"));
        broadcast();
        assertEquals(16000, MainActivity.tokens);
        assertEquals(": 16000", text(R.id.tokens));
        assertTrue(toasted("+10000 tokens earned!"));
        waitForSave("Tokens", 16000);
        // With all three packs consumed, a further query finds nothing, so nothing is credited
        // twice.
        broadcast();
        assertEquals(16000, MainActivity.tokens);
    }

    // ---- the shop's rules ----

    @Test
    public void tooFewTokensRefusedExactPriceAskedAndNoChangesNothing() throws Exception {
        int[] btns = {R.id.item1Btn, R.id.item2Btn, R.id.item3Btn, R.id.item4Btn, R.id.item5Btn,
                R.id.item6Btn, R.id.item7Btn, R.id.item8Btn, R.id.item9Btn};
        int[] prices = {5000, 10000, 20000, 5000, 7500, 15000, 1500, 1500, 1500};
        openShop();
        for (int i = 0; i < btns.length; i++) {
            // One token short gives a refusal toast and no dialog. The exact price is enough to
            // reach the confirm dialog.
            MainActivity.tokens = prices[i] - 1;
            assertEquals("Not enough tokens!", refusal(btns[i]));
            MainActivity.tokens = prices[i];
            AlertDialog confirm = askFor(btns[i]);
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Six seconds is longer than the 2-second redemption, so a purchase wrongly started by
            // No would have shown up in the balance or as a progress dialog.
            seconds(6);
            assertEquals(prices[i], MainActivity.tokens);
            assertFalse(dialog() instanceof ProgressDialog);
        }
        for (String f : FLAGS) {
            assertEquals(0, flag(f));
        }
    }

    @Test
    public void ownedItemsAreRefusedEvenWithTokens() throws Exception {
        openShop();
        MainActivity.tokens = 50000;
        for (int i = 0; i < ITEMS.length; i++) {
            // The owned flag is set through reflection on MainActivity's public static field.
            // 50000 tokens covers every price, so only ownership can cause the refusal.
            MainActivity.class.getField(FLAGS[i]).setInt(null, 1);
            assertEquals("You already own " + ITEMS[i] + "!", refusal(ITEM_BTNS[i]));
        }
        seconds(3);
        assertEquals(50000, MainActivity.tokens);
    }

    @Test
    public void catAndMonkeyEggsDrawFromTheirOwnPools() throws Exception {
        openShop();
        int[] btns = {R.id.item8Btn, R.id.item9Btn};
        List<List<String>> pools = Arrays.asList(CATS, MONKEYS);
        for (int i = 0; i < btns.length; i++) {
            MainActivity.tokens = 1500;
            yes(askFor(btns[i]));
            // Seven seconds covers the 2 s redemption plus the 5 s hatch.
            seconds(7);
            AlertDialog surprise = (AlertDialog) dialog();
            assertEquals(1, flag(fieldOf(hatched(surprise, pools.get(i)))));
            surprise.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After the hatch, the screen is the animals screen. Going back reaches the menu, and
            // the shop is reopened so the next egg starts from the shop.
            activity.onBackPressed();
            click(R.id.shopBtn);
        }
    }

    @Test
    public void packsWhosePayloadDoesNotVerifyAreNotCredited() {
        signedInMenu();
        click(R.id.shopBtn);
        // One payload is built from a different id and the other is null; neither may pass the
        // app's payload check.
        IabHelper.placeOwnedPurchaseForTest("dg_thousand", activity.stringXORer("someone-else", 5));
        IabHelper.placeOwnedPurchaseForTest("dg_ten_thousand", null);
        broadcast();
        assertEquals(0, MainActivity.tokens);
        assertEquals(": 0", text(R.id.tokens));
    }

    // ---- helpers ----

    private void openShop() {
        signedInMenu();
        click(R.id.shopBtn);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private AlertDialog askFor(int btn) {
        click(btn);
        AlertDialog d = (AlertDialog) dialog();
        assertTrue(d.isShowing());
        assertEquals("Just to confirm...", shadowOf(d).getTitle().toString());
        return d;
    }

    /** The toast a button shows when it opens no dialog. */
    private String refusal(int btn) {
        // Clears earlier toasts so toast() returns the one this click shows.
        ShadowToast.reset();
        Dialog before = dialog();
        click(btn);
        // The latest dialog must be the same object as before the click, which proves the button
        // opened no new dialog.
        assertSame(before, dialog());
        return toast();
    }

    private static void yes(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void broadcast() {
        activity.sendBroadcast(new Intent(UPDATED));
        idle();
    }

    /**
     * Reads a public static int of MainActivity by name; an unknown name throws, which fails the
     * test.
     */
    private static int flag(String name) throws ReflectiveOperationException {
        return MainActivity.class.getField(name).getInt(null);
    }

    /** The animal the "Surprise!" dialog names, which must come from the pool. */
    private static String hatched(AlertDialog surprise, List<String> pool) {
        String message = shadowOf(surprise).getMessage().toString();
        for (String name : pool) {
            // The "! " anchor keeps a short name from matching a longer one: "White Lion hatched!"
            // ends in " Lion hatched!" but not in "! Lion hatched!", so it never matches Lion.
            if (message.equals(name + " hatched!") || message.endsWith("! " + name + " hatched!")) {
                return name;
            }
        }
        throw new AssertionError("not from the pool: " + message);
    }

    /** "Black-footed Cat" to blackFootedCat, the MainActivity flag's name. */
    private static String fieldOf(String animal) {
        StringBuilder b = new StringBuilder();
        // Splits on spaces and hyphens. The first word is fully lowercased, and each later word
        // gets only its first letter uppercased. For example, "Cotton-top Tamarin" gives
        // cottonTopTamarin. A doubled separator would give an empty word, and charAt(0) would then
        // throw.
        for (String w : animal.split("[ -]")) {
            b.append(b.length() == 0 ? w.toLowerCase() : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        }
        return b.toString();
    }
}
