/*
 * Shows a grid of ten columns with one button per entry of the animals array, plus a count of the
 * entries collected. A button gets that animal's collected picture when its flag, imported from
 * MainActivity, equals 1, and the shared not-collected picture otherwise. onCreateView wires the
 * menu button and its sound, then waits for the grid's first layout pass, because display needs
 * the measured grid to size the cells. On entry while avatarACF is false, displayAvatar shows an
 * avatar popup at once and a speech bubble popup about one second later, through mHandler and
 * mRunnable. The menu stays locked until the bubble is tapped. The host receives menu taps, the
 * sound to play and the do-not-show-again choice through the Listener it sets, and onDestroyView
 * cancels the pending bubble and closes both popups.
 */
package mimemex.zookeeper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import static mimemex.zookeeper.MainActivity.*;

public class AnimalsCollectedFragment extends Fragment implements View.OnClickListener {

    /**
     * Array order is grid order: display walks this array from index 0 and adds one button per
     * entry, so entry 0 is the top-left cell and entry 10 starts the second row. The 100 names
     * fill ten rows of ten, which matches setDimensions dividing the grid height by columns. Each
     * name must equal the string tested in its branch in display exactly, including case, spaces,
     * hyphens and apostrophes.
     */
    public static final String[] animals = { "Pigeon", "Rat", "Tent Caterpillar", "Monarch Caterpillar", "Bat", "Duck", "Sparrow", "White-tailed Deer", "Sloth",
    "Penguin", "Seal Brown Horse", "Arctic Wolf", "Brown Bear", "Rhino", "Firefly", "Swift Fox", "Poison Dart Frog",
    "Atlas Beetle", "Gray Whale", "Macaw", "Tree Kangaroo", "Armadillo", "Barbary Sheep", "Brown Hyena", "Hippopotamus",
    "Giant Anteater", "Golden Hamster", "Manta Ray", "Mountain Zebra", "Mountain Gazelle", "Black Widow Spider",
    "African Elephant", "Irrawaddy Dolphin", "Walrus", "Great White Shark", "Polar Bear", "Black-footed Cat",
    "Narrow-striped Mongoose", "Dugong", "Hooded Seal", "Humboldt Penguin", "Oriental Small-clawed Otter",
    "Lion", "African Gray Parrot", "Parma Wallaby", "Crowned Lemur", "Mandrill", "Binturong", "Shoebill",
    "Burmese Python", "Hawaiian Honeycreeper", "Gold-striped Salamander", "Black Spider Monkey", "Siamese Fighting Fish",
    "Darwin's Frog", "Rosalia Longicorn", "Sperm Whale", "Pudu", "King Colobus", "Secretary Bird", "Southern Ground Hornbill",
    "Black-bellied Whistling Duck", "Dwarf Crocodile", "Spiny Dogfish", "Alligator Snapping Turtle", "Komodo Dragon",
    "Marine Iguana", "Fire Salamander", "Greater Sage-grouse", "Bald Eagle", "Egyptian Vulture", "Volcano Rabbit",
    "Bahaman Raccoon", "Sun Bear", "Japanese Crane", "Dhole", "Green Sea Turtle", "Blackbuck", "Black-breasted Leaf Turtle",
    "CA Red-sided Garter Snake", "Giant Panda", "Goliath Frog", "Baird's Tapir", "Przewalski's Horse", "Numbat", "Steller Sea Lion",
    "Sokoke Scops Owl", "Great Green Macaw", "African Wild Dog", "Eurasian Beaver", "Blue Iguana", "Red Ruffed Lemur",
    "Pink Pigeon", "White Lion", "White Tiger", "Amur Leopard", "Red Panda", "Cotton-top Tamarin", "Pangolin", "Angelshark" };

    /**
     * Also used as the row count when the cell height is derived, so with 10 each cell is one
     * tenth of the grid's width and one tenth of its usable height.
     */
    private final int columns = 10; // number of columns in the screen
    private View rootView;
    private GridView grid;
    private TextView animalsCollectedText;
    private Button menuBtn;
    private MediaPlayer buttonSound;
    /**
     * All zero until the grid's first global layout callback fills them. columnWidth and
     * columnHeight go to the adapter, so display must not run before that callback.
     */
    private int displayHeight, displayWidth, columnHeight, columnWidth, statusbarHeight, requiredHeight;
    /**
     * Set only by displayAvatar and used as the anchor for both popups, including the delayed
     * bubble that mRunnable shows.
     */
    private RelativeLayout fragmentAnimalsColl;

    // Speech bubble avatar
    private PopupWindow mAvatar, speechBubAnimColl;
    /**
     * Mirrors the bubble's checkbox: each click on the box flips it, and the bubble tap reads it
     * to decide whether to tell the host. It belongs to the fragment instance and is not reset
     * when displayAvatar runs again.
     */
    private boolean checked = false;

    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the
     * fragment. mRunnable touches popups and views, so that has to be the main thread.
     */
    private Handler mHandler;
    /**
     * startTime is taken from SystemClock.uptimeMillis in displayAvatar. timeSwapBuff is added to
     * the elapsed time in mRunnable and keeps its initial zero everywhere in this class.
     */
    private long startTime=0L,timeSwapBuff=0L;
    /**
     * First runs with no delay, then once a second, until the elapsed whole-second count reads 1.
     * At that point it shows the speech bubble and stops itself.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            // The uptime clock, not the wall clock, so changing the device time does not shift the
            // delay. It does not advance while the device is in deep sleep.
            long timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            long updatedTimeInMS = timeSwapBuff + timeInMilliseconds;
            // Worked example: the first run comes at about 5 ms, and 5/1000 gives second 0, so
            // nothing is shown. The repost fires near 1005 ms, which gives second 1 and shows the
            // bubble. The modulo 60 wraps the count, so a run at 61000 ms would also read 1.
            int sec = (int)(updatedTimeInMS/1000);
            sec = sec%60;

            // The repost is queued before the check, so the removeCallbacks below is what cancels
            // it once the bubble is up. If the repost came after the check, the loop would keep
            // running after showing the bubble.
            mHandler.postDelayed(this,1000);
            if (sec == 1) {
                // The animation style is set before showAtLocation so that it applies to this
                // showing of the popup.
                speechBubAnimColl.setAnimationStyle(R.style.MiscSpeechBubbles);
                // Centred on the fragment's root layout, then shifted 150 px right and 225 px up.
                speechBubAnimColl.showAtLocation(fragmentAnimalsColl, Gravity.CENTER, 150, -225);
                // Cancels the run queued just above, so the bubble is shown once per displayAvatar
                // call.
                mHandler.removeCallbacks(mRunnable);
            }

        }
    };

    /**
     * mRunnable and onDestroyView both use mHandler without a null check, so it is created here,
     * before any view exists.
     */
    public AnimalsCollectedFragment() { mHandler = new Handler(); }

    /**
     * Leaving the screen before the bubble is tapped (Back after an egg hatches) takes the avatar
     * and its bubble along, and the bubble is not shown later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a bubble still waiting on the timer. Without this, the runnable could call
        // showAtLocation against a layout that has already been torn down.
        mHandler.removeCallbacks(mRunnable);
        // Popups live in their own windows, not inside rootView, so they are not removed with the
        // view and are dismissed here. The null checks cover the path where avatarACF was already
        // true and displayAvatar never created them.
        if (mAvatar != null) mAvatar.dismiss();
        if (speechBubAnimColl != null) speechBubAnimColl.dismiss();
    }

    /**
     * Host callbacks: a menu tap calls playSound and then onScreenDismissed, and a bubble tap with
     * the checkbox ticked calls noDisplayAvatarACFPref.
     */
    public interface Listener {
        /**
         * Called after playSound, once per menu tap.
         */
        public void onScreenDismissed();
        public void playSound(MediaPlayer sound);
        /**
         * Called only from the bubble tap, and only when checked is true.
         */
        public void noDisplayAvatarACFPref();
    }
    /**
     * Null until setListener is called. onClick and the bubble tap both call it directly, so the
     * host has to set it before the view can receive taps.
     */
    private Listener mListener = null;
    public void setListener(Listener listener) {  mListener = listener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_animals_collected, container, false);
        // init looks up the count text and the menu button and prepares the sound, all before the
        // grid is sized.
        init();
        // This only registers a layout listener, so the grid buttons and the count appear after
        // onCreateView returns, not during it.
        setDimensions();

        // display the avatar only once per boolean variable
        if (!avatarACF) { displayAvatar(); }
        else { backAFragment = true; }

        // When avatarACF is already true the avatar is skipped and backAFragment is set at once.
        // The bubble tap sets the same value, so backAFragment ends true on both paths.
        return rootView;
    }

    /**
     * Initialize the variables of this activity
     */
    private void init() {
        // Receives the collected count that display writes as text.
        animalsCollectedText = (TextView) rootView.findViewById (R.id.total_number);

        menuBtn = (Button) rootView.findViewById (R.id.menuBtn);
        // The fragment handles the tap itself; onClick switches on the view id.
        menuBtn.setOnClickListener(this);

        // The sound is not played here. It is handed to the listener on each menu tap. The last
        // view's player is released first.
        if (buttonSound != null) buttonSound.release();
        buttonSound = MediaPlayer.create(rootView.getContext(), R.raw.button_sound);
        // Both channels play at 0.2 of full volume. The one player is reused for every menu tap
        // during this view's life.
        buttonSound.setVolume(0.2f, 0.2f);
    }

    /**
     * Get the height and width of the display dynamically
     */
    private void setDimensions() {
        // The grid's cells come from the adapter's items, one per animal, laid out ten per row.
        grid = (GridView) rootView.findViewById(R.id.grid);
        grid.setNumColumns(columns); // 10 columns
        // The grid has no size before its first layout pass, so the cell sizes are computed in a
        // listener that runs once.
        final ViewTreeObserver vto = grid.getViewTreeObserver();
        vto.addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // Remove it here unless you want to get this callback for EVERY * layout pass, which can get you into infinite loops if
                // you ever modify the layout from within this method.
                grid.getViewTreeObserver().removeGlobalOnLayoutListener (this);

                // This is the measured size of the grid in pixels, not of the whole screen,
                // despite the field names.
                displayWidth = grid.getMeasuredWidth();
                displayHeight = grid.getMeasuredHeight();
                statusbarHeight = getStatusBarHeight (rootView.getContext());
                // Worked example: a grid of 1080 by 1700 px with a 63 px status bar gives
                // requiredHeight 1637. That makes columnWidth 1080/10 = 108 and columnHeight
                // 1637/10 = 163, the integer division dropping the remainder.
                requiredHeight = displayHeight  - statusbarHeight;

                columnWidth = displayWidth / columns;
                columnHeight = (requiredHeight) / columns;

                display(); // must be done here as it needs the measured width and height, so display() cannot be called otherwise or there would be nothing there
            } });
    }

    // Gets the correct statusbarHeight
    public int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no such dimension, and requiredHeight then equals the full
        // grid height.
        int result = 0;
        // Looks up the framework's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is not found, which the check below treats as absent.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Converts the dimension to whole pixels for the current screen density.
        if (resourceId > 0) { result = context.getResources().getDimensionPixelSize(resourceId); }
        return result;
    }

    /**
     * Displays the animals collected screen
     */
    private void display() {
        // One button per animal, in array order. The list and the cell sizes from the layout
        // callback go to a new adapter at the end of each call.
        ArrayList<Button> mButtons = new ArrayList<Button>();
        // Counts only flags equal to exactly 1, so the total runs from 0 up to the array length of
        // 100.
        int totalCollected = 0;

        // FORMAT OF DISPLAY SYSTEM
        // SYSTEM TERMINOLOGY:
        // totalCollected = total number of animals collected variable
        // animalIndex = what step of the list the system is currently at
        // button = creating each button for the gridView

        for (int animalIndex = 0; animalIndex < animals.length; animalIndex++) {
            // A fresh Button is made for every cell on each call. It uses the view's context but
            // is not added to any parent here.
            Button button = new Button (rootView.getContext());
            // Each branch compares the whole name with equals, so Pigeon does not match Pink
            // Pigeon and Duck does not match Black-bellied Whistling Duck. Each of those has its
            // own branch further down.
            if (animals[animalIndex].equals ("Pigeon")) {
              // Collected means the flag is exactly 1. A value of 0 or any other number falls
              // through to the not-collected picture.
              if (pigeon == 1) {
                  // The count rises only on this path. With pigeon at 1 and rat at 0, the first
                  // two cells leave the count at 1.
                  totalCollected++;
                  button.setBackgroundResource(R.drawable.pigeon_collected);
              } else { button.setBackgroundResource(R.drawable.not_collected); } }
              else if (animals[animalIndex].equals ("Rat")) {
                  // Every branch has the same shape: that animal's MainActivity flag, its own
                  // collected drawable, and the shared not_collected drawable. Only the collected
                  // path increments the count.
                  if (rat == 1) {
                      totalCollected++;
                      button.setBackgroundResource(R.drawable.rat_collected);
                  } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Tent Caterpillar")) {
                if (tentCaterpillar == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.tent_caterpillar_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Monarch Caterpillar")) {
                if (monarchCaterpillar == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.monarch_caterpillar_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Bat")) {
                if (bat == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.bat_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Duck")) {
                if (duck == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.duck_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Sparrow")) {
                if (sparrow == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.sparrow_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("White-tailed Deer")) {
                // Hyphenated names become camel-case flags and underscored drawables; White-tailed
                // Deer maps to whiteTailedDeer and white_tailed_deer_collected.
                if (whiteTailedDeer == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.white_tailed_deer_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Sloth")) {
                if (sloth == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.sloth_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Penguin")) {
                // Penguin and Humboldt Penguin further down are separate cells with separate flags
                // and drawables.
                if (penguin == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.penguin_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Seal Brown Horse")) {
                if (sealBrownHorse == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.seal_brown_horse_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Arctic Wolf")) {
                if (arcticWolf == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.arctic_wolf_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Brown Bear")) {
                if (brownBear == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.brown_bear_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Rhino")) {
                if (rhino == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.rhino_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Firefly")) {
                if (firefly == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.firefly_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Swift Fox")) {
                if (swiftFox == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.swift_fox_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Poison Dart Frog")) {
                if (poisonDartFrog == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.poison_dart_frog_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Atlas Beetle")) {
                if (atlasBeetle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.atlas_beetle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Gray Whale")) {
                if (grayWhale == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.gray_whale_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Macaw")) {
                if (macaw == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.macaw_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Tree Kangaroo")) {
                if (treeKangaroo == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.tree_kangaroo_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Armadillo")) {
                if (armadillo == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.armadillo_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Barbary Sheep")) {
                if (barbarySheep == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.barbary_sheep_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Brown Hyena")) {
                if (brownHyena == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.brown_hyena_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Hippopotamus")) {
                if (hippopotamus == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.hippopotamus_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Giant Anteater")) {
                if (giantAnteater == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.giant_anteater_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Golden Hamster")) {
                if (goldenHamster == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.golden_hamster_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Manta Ray")) {
                if (mantaRay == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.manta_ray_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Mountain Zebra")) {
                if (mountainZebra == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.mountain_zebra_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Mountain Gazelle")) {
                if (mountainGazelle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.mountain_gazelle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Black Widow Spider")) {
                if (blackWidowSpider == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.black_widow_spider_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("African Elephant")) {
                if (africanElephant == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.african_elephant_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Irrawaddy Dolphin")) {
                if (irrawaddyDolphin == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.irrawaddy_dolphin_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Walrus")) {
                if (walrus == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.walrus_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Great White Shark")) {
                if (greatWhiteShark == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.great_white_shark_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Polar Bear")) {
                if (polarBear == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.polar_bear_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Black-footed Cat")) {
                if (blackFootedCat == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.black_footed_cat_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Narrow-striped Mongoose")) {
                if (narrowStripedMongoose == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.narrow_striped_mongoose_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Dugong")) {
                if (dugong == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.dugong_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Hooded Seal")) {
                if (hoodedSeal == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.hooded_seal_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Humboldt Penguin")) {
                // Matched apart from Penguin, because equals needs the full name.
                if (humboldtPenguin == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.humboldt_penguin_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Oriental Small-clawed Otter")) {
                if (orientalSmallClawedOtter == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.oriental_small_clawed_otter_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Lion")) {
                // Lion sits at index 42, so with ten columns it is row 4, column 2, counting from
                // 0. White Lion further down is a separate cell.
                if (lion == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.lion_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("African Gray Parrot")) {
                if (africanGrayParrot == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.african_gray_parrot_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Parma Wallaby")) {
                if (parmaWallaby == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.parma_wallaby_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Crowned Lemur")) {
                if (crownedLemur == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.crowned_lemur_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Mandrill")) {
                if (mandrill == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.mandrill_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Binturong")) {
                if (binturong == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.binturong_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Shoebill")) {
                if (shoebill == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.shoebill_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Burmese Python")) {
                if (burmesePython == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.burmese_python_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Hawaiian Honeycreeper")) {
                if (hawaiianHoneycreeper == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.hawaiian_honeycreeper_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Gold-striped Salamander")) {
                if (goldStripedSalamander == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.gold_striped_salamander_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Black Spider Monkey")) {
                if (blackSpiderMonkey == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.black_spider_monkey_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Siamese Fighting Fish")) {
                if (siameseFightingFish == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.siamese_fighting_fish_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Darwin's Frog")) {
                // The apostrophe is dropped in both names: the flag is darwinsFrog and the
                // drawable is darwins_frog_collected. Baird's Tapir and Przewalski's Horse follow
                // the same rule.
                if (darwinsFrog == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.darwins_frog_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Rosalia Longicorn")) {
                if (rosaliaLongicorn == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.rosalia_longicorn_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Sperm Whale")) {
                if (spermWhale == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.sperm_whale_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Pudu")) {
                if (pudu == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.pudu_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("King Colobus")) {
                if (kingColobus == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.king_colobus_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Secretary Bird")) {
                if (secretaryBird == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.secretary_bird_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Southern Ground Hornbill")) {
                if (southernGroundHornbill == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.southern_ground_hornbill_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Black-bellied Whistling Duck")) {
                if (blackBelliedWhistlingDuck == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.black_bellied_whistling_duck_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Dwarf Crocodile")) {
                if (dwarfCrocodile == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.dwarf_crocodile_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Spiny Dogfish")) {
                if (spinyDogfish == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.spiny_dogfish_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Alligator Snapping Turtle")) {
                if (alligatorSnappingTurtle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.alligator_snapping_turtle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Komodo Dragon")) {
                if (komodoDragon == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.komodo_dragon_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Marine Iguana")) {
                if (marineIguana == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.marine_iguana_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Fire Salamander")) {
                if (fireSalamander == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.fire_salamander_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Greater Sage-grouse")) {
                if (greaterSageGrouse == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.greater_sage_grouse_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Bald Eagle")) {
                if (baldEagle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.bald_eagle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Egyptian Vulture")) {
                if (egyptianVulture == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.egyptian_vulture_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Volcano Rabbit")) {
                if (volcanoRabbit == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.volcano_rabbit_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Bahaman Raccoon")) {
                if (bahamanRaccoon == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.bahaman_raccoon_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Sun Bear")) {
                if (sunBear == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.sun_bear_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Japanese Crane")) {
                if (japaneseCrane == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.japanese_crane_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Dhole")) {
                if (dhole == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.dhole_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Green Sea Turtle")) {
                if (greenSeaTurtle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.green_sea_turtle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Blackbuck")) {
                if (blackbuck == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.blackbuck_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Black-breasted Leaf Turtle")) {
                if (blackBreastedLeafTurtle == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.black_breasted_leaf_turtle_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("CA Red-sided Garter Snake")) {
                // The leading CA stays as a word: the flag is caRedSidedGarterSnake and the
                // drawable starts with ca_.
                if (caRedSidedGarterSnake == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.ca_red_sided_garter_snake_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Giant Panda")) {
                if (giantPanda == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.giant_panda_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Goliath Frog")) {
                if (goliathFrog == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.goliath_frog_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Baird's Tapir")) {
                if (bairdsTapir == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.bairds_tapir_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Przewalski's Horse")) {
                if (przewalskisHorse == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.przewalskis_horse_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Numbat")) {
                if (numbat == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.numbat_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Steller Sea Lion")) {
                if (stellerSeaLion == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.steller_sea_lion_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Sokoke Scops Owl")) {
                if (sokokeScopsOwl == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.sokoke_scops_owl_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Great Green Macaw")) {
                if (greatGreenMacaw == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.great_green_macaw_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("African Wild Dog")) {
                if (africanWildDog == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.african_wild_dog_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Eurasian Beaver")) {
                if (eurasianBeaver == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.eurasian_beaver_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Blue Iguana")) {
                if (blueIguana == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.blue_iguana_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Red Ruffed Lemur")) {
                if (redRuffedLemur == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.red_ruffed_lemur_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Pink Pigeon")) {
                // Pink Pigeon uses pinkPigeon, a flag apart from the pigeon flag tested in the
                // first branch.
                if (pinkPigeon == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.pink_pigeon_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("White Lion")) {
                if (whiteLion == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.white_lion_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("White Tiger")) {
                if (whiteTiger == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.white_tiger_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Amur Leopard")) {
                if (amurLeopard == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.amur_leopard_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Red Panda")) {
                if (redPanda == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.red_panda_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Cotton-top Tamarin")) {
                if (cottonTopTamarin == 1) {
                    totalCollected++;
                    // This drawable name joins cotton and top with no underscore, unlike other
                    // hyphenated names such as black_footed_cat_collected, so renaming the
                    // resource means changing this line to match.
                    button.setBackgroundResource(R.drawable.cottontop_tamarin_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Pangolin")) {
                if (pangolin == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.pangolin_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }
            else if (animals[animalIndex].equals ("Angelshark")) {
                // Angelshark is the last array entry, index 99, so its button fills the final
                // cell, row 9, column 9.
                if (angelshark == 1) {
                    totalCollected++;
                    button.setBackgroundResource(R.drawable.angelshark_collected);
                } else { button.setBackgroundResource(R.drawable.not_collected); } }

            // Runs whether or not a branch matched. A name with no matching branch still gets a
            // cell, but with the default button background, and it is not counted.
            mButtons.add(button); // add the button to the list
        }

        // Shown as a bare number; for example, 37 flags equal to 1 display as 37.
        animalsCollectedText.setText(String.valueOf(totalCollected));

        // Set the adapter
        grid.setAdapter(new CustomAdapter(rootView.getContext(), mButtons, columnWidth, columnHeight));
    }

    /**
     * Displays a speech bubble from the avatar guiding the user,
     * informing them what this screen is displaying and
     * what it is about and how this screen functions in game
     */
    private void displayAvatar() {
        // The menu button is locked here and unlocked only by the bubble tap below.
        rootView.findViewById(R.id.menuBtn).setClickable(false);

        LayoutInflater layoutInflater = (LayoutInflater) rootView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since each layout becomes the content of its own PopupWindow.
        ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_wave_pose, null);
        ViewGroup speechBubAnimCollCont = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_anim_collected, null);

        // The metrics give the full display size in pixels, which is used only to size the avatar
        // window.
        WindowManager WindowManager = getActivity().getWindowManager();
        Display defaultDisplay = WindowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);

        // Worked example: on a 1080 by 1920 px display the avatar window is 540 by 960 px.
        mAvatar = new PopupWindow(avatarContainer, metrics.widthPixels/2, metrics.heightPixels/2);
        // The bubble sizes itself to its content. It is created now but shown later by mRunnable.
        speechBubAnimColl = new PopupWindow(speechBubAnimCollCont, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragmentAnimalsColl = (RelativeLayout) rootView.findViewById(R.id.fragment_animals_collected);

        mAvatar.setAnimationStyle(R.style.AvatarAppeared);
        // Shown at once in the bottom-start corner of the root layout, with no offset.
        mAvatar.showAtLocation(fragmentAnimalsColl, Gravity.BOTTOM|Gravity.START, 0, 0);

        // startTime has to be set before the runnable is posted, because the runnable measures
        // elapsed time from it. The first run at zero delay reads second 0 and only reposts.
        startTime = SystemClock.uptimeMillis();
        mHandler.postDelayed(mRunnable, 0);

        ImageView speechBubbleAnimCollected = (ImageView) speechBubAnimCollCont.findViewById(R.id.speechBubbleAnimCollected);
        // The checkbox sits in the bubble's layout, so it can only be clicked once the bubble is
        // showing.
        CheckBox noDisplayCheckbox = (CheckBox) speechBubAnimCollCont.findViewById(R.id.notDisplayCheckbox);
        noDisplayCheckbox.setOnClickListener(new View.OnClickListener() {          // When the checkbox is clicked
            @Override
            public void onClick(View view) {
                // Flips on each click rather than reading isChecked, so checked matches the box
                // only while every change to the box comes from a click.
                if (!checked) { checked = true; }
                else { checked = false; }  } });

        speechBubbleAnimCollected.setOnClickListener(new View.OnClickListener() {   // When the speech bubble is clicked
            @Override
            public void onClick(View view) {

                // The host is told only if the box was ticked at the moment of the tap. Nothing in
                // this fragment changes avatarACF, so with the box unticked the next onCreateView
                // shows the avatar again unless something else sets it.
                if (checked) { mListener.noDisplayAvatarACFPref(); }
                // The same value onCreateView sets when the avatar is skipped.
                backAFragment = true;
                // Unlocks the menu button that displayAvatar locked at its start.
                rootView.findViewById(R.id.menuBtn).setClickable(true);
                // Both windows close here, so the dismiss calls in onDestroyView later find them
                // already closed.
                mAvatar.dismiss();
                speechBubAnimColl.dismiss();
            }
        });
    }

    // button
    @Override
    public void onClick (View view) {
        // Only the menu button is registered with this listener, in init.
        switch (view.getId()) {
            case (R.id.menuBtn):
                // The host plays the sound before it is told to dismiss the screen. The player
                // itself stays with this fragment, and init releases it when the view is created
                // again.
                mListener.playSound(buttonSound);
                // The host decides what leaving this screen means; this method does nothing after
                // the call.
                mListener.onScreenDismissed();
        }
    }
}
