/*
 * Runs an in-game shop screen where the player spends a shared token balance, kept in
 * MainActivity, on one-time items or on eggs that hatch into a random animal. A click checks
 * ownership and balance, asks for confirmation, sets one of nine item flags, and starts a
 * one-second polling Runnable behind a non-cancelable progress dialog. About two seconds later
 * that Runnable deducts the price and sets the item's shared MainActivity flag. For eggs, it
 * instead deducts 1,500 and starts a second Runnable that hatches the egg about five seconds after
 * that. Purchases, hatching, sound and navigation are all reported to the host through the
 * Listener.
 */
package mimemex.zookeeper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Both the item buttons and the token buttons are wired to this fragment's onClick, so one switch
 * on the view id handles every click.
 */
public class ShopFragment extends Fragment implements View.OnClickListener {

    /**
     * Callbacks the host supplies through setListener. Every shop action calls into it, and none
     * of them checks for null, so the listener must be set before the view can be clicked.
     */
    public interface Listener {
        void onTokens1ButtonClicked();
        void onTokens2ButtonClicked();
        void onTokens3ButtonClicked();
        void onScreenDismissed();
        void playSound(MediaPlayer buttonSound);
        void possessItem();
        /**
         * Receives one name drawn at random from the chosen egg's pool, once that egg's hatch
         * delay has passed.
         */
        void hatchAnimalFromEgg(String eggAnimalResult);
    }

    /**
     * Set only through setListener and used without a null check in onClick and in both Runnables.
     */
    private Listener mListener = null;

    private Random random;
    private View v;
    private TextView tokens;
    private MediaPlayer buttonSound;
    /**
     * Created once per view in init and shared by every purchase. Every item path dismisses it
     * from one of the two Runnables: items 1 to 6 dismiss it after about two seconds, and eggs
     * dismiss it only when they hatch.
     */
    ProgressDialog loadingDialog = null;

    /**
     * Purchase-in-progress flags, 0 or 1, one per item button. A confirm click sets one to 1, and
     * a Runnable clears it once the purchase completes. The Runnables test them in order from
     * item1 to item9 and act on only the first one that is set.
     */
    private int item1 = 0;
    private int item2 = 0;
    private int item3 = 0;
    private int item4 = 0;
    private int item5 = 0;
    private int item6 = 0;
    private int item7 = 0;
    private int item8 = 0;
    private int item9 = 0;

    /**
     * Hatch pools for items 7, 8 and 9. Each name is picked with equal chance, so every bear has a
     * 1 in 5 chance and every monkey a 1 in 6 chance.
     */
    private String[] bearEgg =      {"Brown Bear","Polar Bear","Giant Panda","Sun Bear","Red Panda"};
    private String[] catEgg =       {"Black-footed Cat","Lion","White Tiger","White Lion","Amur Leopard"};
    private String[] monkeyEgg =    {"Black Spider Monkey","Crowned Lemur","King Colobus","Mandrill",
                                    "Red Ruffed Lemur","Cotton-top Tamarin"};

    /**
     * Timing state for the first Runnable. startTime is reset on each purchase, so the elapsed
     * time counts from that click.
     */
    private long startTime = 0L;
    private long timeInMilliseconds = 0L;
    /**
     * Nothing in this class changes it from 0, so updatedTimeInMS is just the time elapsed since
     * startTime.
     */
    private long timeSwapBuff = 0L;
    private long updatedTimeInMS = 0L;
    private Handler mHandler = new Handler();
    /**
     * Polls once per second after a purchase is confirmed and completes that purchase when the
     * elapsed second reads 2.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTimeInMS = timeSwapBuff + timeInMilliseconds;
            // Elapsed whole seconds modulo 60. For example, 2,150 ms gives 2, and 62,150 ms would
            // also give 2.
            int secs = (int) (updatedTimeInMS / 1000);
            secs = secs % 60;
            // Reschedules itself before checking. When a branch below matches, its removeCallbacks
            // cancels this pending repost, which stops the polling. When nothing matches, the loop
            // keeps ticking.
            mHandler.postDelayed(this, 1000);
            // The first tick runs at 0 ms and reads 0 seconds; the next reads about 1 and the one
            // after about 2. So a purchase completes on roughly the third tick.
            if(secs == 2 && item1 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                // The balance is taken only here, about two seconds after the balance check in
                // onClick. For example, 6,000 tokens passes the 5,000 check and leaves 1,000 here.
                MainActivity.tokens = MainActivity.tokens - 5000;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.greatNet = 1;
                Toast.makeText(v.getContext(), "The game timer will now run 1.25X slower for every animal encounter while you are logged in. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item1 = 0;
            } else if(secs == 2 && item2 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                MainActivity.tokens = MainActivity.tokens - 10000;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.ultraNet = 1;
                Toast.makeText(v.getContext(), "The game timer will now run 1.5X slower for every animal encounter while you are logged in. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item2 = 0;
            } else if(secs == 2 && item3 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                MainActivity.tokens = MainActivity.tokens - 20000;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.masterNet = 1;
                Toast.makeText(v.getContext(), "The game timer will now run 3X slower for every animal encounter while you are logged in. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item3 = 0;
            } else if(secs == 2 && item4 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                MainActivity.tokens = MainActivity.tokens - 5000;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.incense = 1;
                Toast.makeText(v.getContext(), "Every animal will now appear within 3 seconds. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item4 = 0;
            } else if(secs == 2 && item5 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                MainActivity.tokens = MainActivity.tokens - 7500;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.repellent1 = 1;
                Toast.makeText(v.getContext(), "Neither Pigeons nor Rats will show up anymore. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item5 = 0;
            } else if(secs == 2 && item6 == 1) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mRunnable);
                MainActivity.tokens = MainActivity.tokens - 15000;
                tokens.setText(": " + MainActivity.tokens);
                MainActivity.repellent2 = 1;
                Toast.makeText(v.getContext(), "Pigeons, Rats, Tent and Monarch Caterpillars, and Bats will NOT show up anymore. Enjoy!", Toast.LENGTH_LONG).show();
                mListener.possessItem();
                item6 = 0;
            } else if(secs == 2 && item7 == 1) {
                // Egg branches leave loadingDialog showing and leave their flag set. The second
                // Runnable then reads that flag to choose the pool, and it dismisses the dialog.
                mHandler.removeCallbacks(mRunnable);
                // Eggs cost 1,500 tokens, taken off here. The flag is left set so the second timer
                // knows which pool to draw from. The dialog stays up until the egg hatches, so no
                // second egg can be bought while this flag is still set.
                redeemEggsUI();
                // Hands off to the second timer, which restarts from 0 and hatches the egg about
                // five seconds after this point.
                startTime2 = SystemClock.uptimeMillis();
                mHandler2.postDelayed(mRunnable2, 0);
            } else if(secs == 2 && item8 == 1) {
                mHandler.removeCallbacks(mRunnable);
                redeemEggsUI();
                startTime2 = SystemClock.uptimeMillis();
                mHandler2.postDelayed(mRunnable2, 0);
            } else if(secs == 2 && item9 == 1) {
                mHandler.removeCallbacks(mRunnable);
                redeemEggsUI();
                startTime2 = SystemClock.uptimeMillis();
                mHandler2.postDelayed(mRunnable2, 0);
            }
        }
    };

    /**
     * Timing state for the hatch timer. It mirrors the first Runnable's fields, and timeSwapBuff2
     * likewise stays 0.
     */
    private long startTime2 = 0L;
    private long timeInMilliseconds2 = 0L;
    private long timeSwapBuff2 = 0L;
    private long updatedTimeInMS2 = 0L;
    private Handler mHandler2 = new Handler();
    /**
     * Hatch timer, started only by the egg branches of mRunnable. It polls every second and
     * hatches when the elapsed second reads 5.
     */
    private Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            timeInMilliseconds2 = SystemClock.uptimeMillis() - startTime2;
            updatedTimeInMS2 = timeSwapBuff2 + timeInMilliseconds2;
            int secs = (int) (updatedTimeInMS2 / 1000);
            secs = secs % 60;
            // Same reschedule-then-cancel order as the first Runnable. A match removes this
            // repost, which stops the hatch timer.
            mHandler2.postDelayed(this, 1000);
            if(secs == 5 && item7 == 1) {
                mHandler2.removeCallbacks(mRunnable2);
                loadingDialog.dismiss();
                // The flag is cleared before the listener is called, so the next egg purchase
                // starts from a clean state.
                item7 = 0;
                // nextInt(length) returns 0 to length − 1, so any pool size indexes safely. For
                // bearEgg that is 0 to 4.
                int bearEggRNG = random.nextInt(bearEgg.length);
                mListener.hatchAnimalFromEgg(bearEgg[bearEggRNG]);
            } else if(secs == 5 && item8 == 1) {
                mHandler2.removeCallbacks(mRunnable2);
                loadingDialog.dismiss();
                item8 = 0;
                int catEggRNG = random.nextInt(catEgg.length);
                mListener.hatchAnimalFromEgg(catEgg[catEggRNG]);
            } else if(secs == 5 && item9 == 1) {
                mHandler2.removeCallbacks(mRunnable2);
                loadingDialog.dismiss();
                item9 = 0;
                int monkeyEggRNG = random.nextInt(monkeyEgg.length);
                mListener.hatchAnimalFromEgg(monkeyEgg[monkeyEggRNG]);
            }
        }
    };

    /**
     * Must be called before the shop can be clicked, since every click path calls the listener.
     */
    public void setListener(Listener _listener) {
        mListener = _listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_shop, container, false);
        // Sets a shared MainActivity flag each time this view is created.
        MainActivity.backAFragment = true;
        init();
        return v;
    }

    /**
     * Builds all per-view state: the random source, the progress dialog, the balance label, the
     * click wiring and the button sound. It runs on every onCreateView, so each field points at
     * the newest view.
     */
    private void init() {
        // Initialize the random number generator
        random = new Random();

        // Initialize the loading dialog
        loadingDialog = new ProgressDialog(v.getContext());

        // Initialize a text view to display token amount
        tokens = (TextView) v.findViewById(R.id.tokens);
        tokens.setText(": " + MainActivity.tokens);

        // Declare & initialize all the buttons
        //  and their on-click listeners
        Button menuBtn = (Button) v.findViewById(R.id.menuBtn);
        Button item1Btn = (Button) v.findViewById(R.id.item1Btn);
        Button item2Btn = (Button) v.findViewById(R.id.item2Btn);
        Button item3Btn = (Button) v.findViewById(R.id.item3Btn);
        Button item4Btn = (Button) v.findViewById(R.id.item4Btn);
        Button item5Btn = (Button) v.findViewById(R.id.item5Btn);
        Button item6Btn = (Button) v.findViewById(R.id.item6Btn);
        Button item7Btn = (Button) v.findViewById(R.id.item7Btn);
        Button item8Btn = (Button) v.findViewById(R.id.item8Btn);
        Button item9Btn = (Button) v.findViewById(R.id.item9Btn);
        Button token1Btn = (Button) v.findViewById(R.id.token1Btn);
        Button token2Btn = (Button) v.findViewById(R.id.token2Btn);
        Button token3Btn = (Button) v.findViewById(R.id.token3Btn);
        menuBtn.setOnClickListener(this);
        item1Btn.setOnClickListener(this);
        item2Btn.setOnClickListener(this);
        item3Btn.setOnClickListener(this);
        item4Btn.setOnClickListener(this);
        item5Btn.setOnClickListener(this);
        item6Btn.setOnClickListener(this);
        item7Btn.setOnClickListener(this);
        item8Btn.setOnClickListener(this);
        item9Btn.setOnClickListener(this);
        token1Btn.setOnClickListener(this);
        token2Btn.setOnClickListener(this);
        token3Btn.setOnClickListener(this);

        // Initialize the button sound, releasing the last view's player
        if (buttonSound != null) buttonSound.release();
        buttonSound = MediaPlayer.create(v.getContext(), R.raw.button_sound);
        buttonSound.setVolume(0.2f, 0.2f);
    }

    /**
     * Called only from mRunnable's egg branches. It charges the fixed 1,500 egg price and
     * refreshes the label right away.
     */
    private void redeemEggsUI() {
        MainActivity.tokens = MainActivity.tokens - 1500;
        tokens.setText(": " + MainActivity.tokens);
        // Three short toasts are queued one after another while the egg waits to hatch.
        Toast.makeText(v.getContext(), ".", Toast.LENGTH_SHORT).show();
        Toast.makeText(v.getContext(), "..", Toast.LENGTH_SHORT).show();
        Toast.makeText(v.getContext(), "...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-reads the shared balance into the label, so it matches after the balance changes outside
     * this fragment's own deductions. Before the shop's view is first made there is no label;
     * onCreateView then shows the balance.
     */
    public void setTokens() {
        if (tokens != null) tokens.setText(": " + MainActivity.tokens);
    }

    /**
     * Starts a purchase that a confirm button has just flagged. The dialog is non-cancelable, so
     * the user cannot dismiss it until a Runnable dismisses it.
     */
    private void redeemTokensUI() {
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Redeeming tokens...");
        // Resetting startTime makes the two-second count start from this call rather than from an
        // earlier purchase.
        startTime = SystemClock.uptimeMillis();
        // Posting with delay 0 makes the first tick run on the next pass of the main thread's
        // queue, after this method returns.
        mHandler.postDelayed(mRunnable, 0);
        loadingDialog.show();
    }

    /**
     * Every branch plays the button sound through the listener first. Item buttons only set a flag
     * and start the timer after the confirmation's Yes.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.menuBtn:
                mListener.playSound(buttonSound);
                mListener.onScreenDismissed();
                break;

            case R.id.item7Btn:
                mListener.playSound(buttonSound);
                // Checks the balance now, but the 1,500 is deducted later, in redeemEggsUI. For
                // example, a balance of exactly 1,500 passes (0 >= 0), while 1,499 shows the
                // not-enough toast.
                if(MainActivity.tokens - 1500 >= 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 1,500 tokens for 'B' Egg?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // The flag must be set before redeemTokensUI, since the
                                    // Runnable decides what to do by reading it.
                                    item7 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item8Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.tokens - 1500 >= 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 1,500 tokens for 'C' Egg?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item8 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item9Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.tokens - 1500 >= 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 1,500 tokens for 'M' Egg?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item9 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.item1Btn:
                mListener.playSound(buttonSound);
                // Owned items are refused before the balance is looked at, so an owner always sees
                // the already-owned message even with too few tokens.
                if(MainActivity.greatNet == 1) {
                    Toast.makeText(v.getContext(), "You already own Great Net!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 5000 >= 0 && MainActivity.greatNet == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 5,000 tokens for Great Net?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item1 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item2Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.ultraNet == 1) {
                    Toast.makeText(v.getContext(), "You already own Ultra Net!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 10000 >= 0 && MainActivity.ultraNet == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 10,000 tokens for Ultra Net?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item2 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item3Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.masterNet == 1) {
                    Toast.makeText(v.getContext(), "You already own Master Net!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 20000 >= 0 && MainActivity.masterNet == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 20,000 tokens for Master Net?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item3 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item4Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.incense == 1) {
                    Toast.makeText(v.getContext(), "You already own Incense!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 5000 >= 0 && MainActivity.incense == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 5,000 tokens for Incense?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item4 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item5Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.repellent1 == 1) {
                    Toast.makeText(v.getContext(), "You already own Repellent 1.0!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 7500 >= 0 && MainActivity.repellent1 == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 7,500 tokens for Repellent 1.0?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item5 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item6Btn:
                mListener.playSound(buttonSound);
                if(MainActivity.repellent2 == 1) {
                    Toast.makeText(v.getContext(), "You already own Repellent 2.0!", Toast.LENGTH_SHORT).show();
                } else if(MainActivity.tokens - 15000 >= 0 && MainActivity.repellent2 == 0) {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("Just to confirm...")
                            .setMessage("Are you sure you want to redeem 15,000 tokens for Repellent 2.0?")
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    item6 = 1;
                                    redeemTokensUI();
                                }
                            }).create().show();
                } else {
                    Toast.makeText(v.getContext(), "Not enough tokens!", Toast.LENGTH_SHORT).show();
                }
                break;

            // The three token buttons leave everything to the host. The label is not refreshed
            // here, and setTokens exists to re-read the balance afterwards.
            case R.id.token1Btn:
                mListener.playSound(buttonSound);
                mListener.onTokens1ButtonClicked();
                break;
            case R.id.token2Btn:
                mListener.playSound(buttonSound);
                mListener.onTokens2ButtonClicked();
                break;
            case R.id.token3Btn:
                mListener.playSound(buttonSound);
                mListener.onTokens3ButtonClicked();
                break;

            default:
                break;
        }
    }
}
