/*
 * Runs a wildlife-catching game as a single activity that swaps screens in one container and
 * serves as the listener for every fragment it creates. Game state lives in public static fields:
 * one 0/1 entry per animal, plus tokens and owned items. A SaveGame object mirrors these fields,
 * and background tasks write it to a Play Games snapshot. A successful sign-in leads onConnected
 * to load that snapshot, merge anything caught while offline, flush queued achievements from an
 * in-memory outbox and set up in-app billing, whose purchases are consumed to add tokens. Scouting
 * runs a once-a-second handler loop until an animal appears, draws it from a pool chosen by the
 * active repellent, and opens the gameplay screen with a timer and column count set for that
 * animal.
 */
package mimemex.zookeeper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.example.games.basegameutils.BaseGameUtils;
import mimemex.zookeeper.util.IabBroadcastReceiver;
import mimemex.zookeeper.util.IabHelper;
import mimemex.zookeeper.util.IabResult;
import mimemex.zookeeper.util.Inventory;
import mimemex.zookeeper.util.Purchase;
import java.io.IOException;
import java.util.Random;

/**
 * Eight fragment listener interfaces, the Google API client callbacks and the billing broadcast
 * listener all point back to this one instance. Every screen change, sign-in result, snapshot
 * result and purchase result is therefore routed through the methods below.
 */
public class MainActivity extends FragmentActivity implements BrandFragment.Listener, TitleFragment.Listener,
         LoadFragment.Listener, LoginFragment.Listener, GameplayFragment.Listener, MainMenuFragment.Listener,
         AnimalsCollectedFragment.Listener, ShopFragment.Listener, GoogleApiClient.ConnectionCallbacks,
         GoogleApiClient.OnConnectionFailedListener, IabBroadcastReceiver.IabBroadcastListener {

    /**
     * Token balance shown by the menu and the shop. Purchases and egg bonuses raise it, a load
     * replaces it with the saved value, and logout sets it to zero.
     */
    public static int tokens;
    /**
     * Column count chosen by scouting for the current animal: 3 for most animals and 4 for the
     * last group in the chain. The code here only writes it.
     */
    public static int columns;
    /**
     * Read from the KEY_AUTO_LOGIN preference in onCreate. When true, leaving the title screen
     * connects at once and shows the load screen instead of the login screen.
     */
    public static boolean autoLogin = false;
    /**
     * Both flags mirror preferences read in onCreate. Each becomes true in storage once the
     * matching screen reports that its avatar should not be shown again.
     */
    public static boolean avatarLF = false;
    public static boolean avatarACF = false;
    /**
     * When true, the back button returns to the main menu instead of asking to exit;
     * onScreenDismissed clears it.
     */
    public static boolean backAFragment = false;
    /**
     * Checked by playSound, and by onGameplayDismissed before restarting the music.
     */
    public static boolean soundOff = false;
    /**
     * When true, scouting skips the 500 ms vibration that marks an animal's appearance.
     */
    public static boolean vibrationOff = false;
    public static boolean fadeInAnim = true;

    /**
     * Holds achievement changes waiting to reach Play Games. A true flag means one unlock is
     * pending, and each int counts pending single-step increments. queryAnimals fills it and
     * actualUpdater drains it. The outbox lives only in memory and is never written to the save.
     */
    class AccomplishmentsOutbox {
        boolean haHaHaAch = false;
        boolean muricaAch = false;
        boolean critEndAch = false;
        int amateurTamerAch = 0;
        int mediocreTamerAch = 0;
        int expertTamerAch = 0;
        int bugManiacAch = 0;
        int boldBirdCatcherAch = 0;
        int captainAhabAch = 0;
        int steveIrwinAch = 0;

        /**
         * True only when no flag is set and every counter is zero. onConnected uses it to skip
         * actualUpdater.
         */
        boolean isEmpty() {
            return !haHaHaAch && !muricaAch && !critEndAch && amateurTamerAch == 0
                && mediocreTamerAch == 0 && expertTamerAch == 0 && bugManiacAch == 0 &&
                    boldBirdCatcherAch == 0 && captainAhabAch == 0 && steveIrwinAch == 0;
        }
    }

    /**
     * Caps retries in processSnapshotOpenResult. That method raises its count before comparing, so
     * a conflict that keeps coming back gets three resolveConflict calls before the method gives
     * up.
     */
    static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
    /**
     * Same value as the literal request code passed by the three purchase flows. onActivityResult
     * hands those results to IabHelper.
     */
    private static final int RC_REQUEST = 10001;
    /**
     * Passed to processSnapshotOpenResult by saves. That method forwards RC_LOAD_SNAPSHOT on its
     * retries and does not otherwise branch on the code.
     */
    private static final int RC_SAVE_SNAPSHOT = 9004;
    /**
     * Request code for the sign-in resolution screen. onActivityResult reconnects when that screen
     * returns RESULT_OK.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Product IDs for the three token packs. The billing listeners and purchase buttons spell the
     * same strings out as literals, so renaming a product needs both places changed.
     */
    static final String SKU_FIVE_THOUSAND = "dg_five_thousand";
    static final String SKU_TEN_THOUSAND = "dg_ten_thousand";
    static final String SKU_THOUSAND = "dg_thousand";

    /**
     * Name of the animal picked by the latest scouting round. It keeps its previous value if the
     * drawn name matches no branch in scouting.
     */
    public static String animal;
    /**
     * Each animal field is 1 once that animal is caught and 0 otherwise; queryAnimals counts only
     * the value 1. queryUserProgress loads a field from the save only while it is still 0, so a
     * catch held in memory survives a load.
     */
    public static int pigeon = 0;
    public static int rat = 0;
    public static int tentCaterpillar = 0;
    public static int monarchCaterpillar = 0;
    public static int bat = 0;
    public static int duck = 0;
    public static int sparrow = 0;
    public static int whiteTailedDeer = 0;
    public static int sloth = 0;
    public static int penguin = 0;
    public static int sealBrownHorse = 0;
    public static int arcticWolf = 0;
    public static int brownBear = 0;
    public static int rhino = 0;
    public static int firefly = 0;
    public static int swiftFox = 0;
    public static int poisonDartFrog = 0;
    public static int atlasBeetle = 0;
    public static int grayWhale = 0;
    public static int macaw = 0;
    public static int treeKangaroo = 0;
    public static int armadillo = 0;
    public static int barbarySheep = 0;
    public static int brownHyena = 0;
    public static int hippopotamus = 0;
    public static int giantAnteater = 0;
    public static int goldenHamster = 0;
    public static int mantaRay = 0;
    public static int mountainZebra = 0;
    public static int mountainGazelle = 0;
    public static int blackWidowSpider = 0;
    public static int africanElephant = 0;
    public static int irrawaddyDolphin = 0;
    public static int walrus = 0;
    public static int greatWhiteShark = 0;
    public static int polarBear = 0;
    public static int blackFootedCat = 0;
    public static int narrowStripedMongoose = 0;
    public static int dugong = 0;
    public static int hoodedSeal = 0;
    public static int humboldtPenguin = 0;
    public static int orientalSmallClawedOtter = 0;
    public static int lion = 0;
    public static int africanGrayParrot = 0;
    public static int parmaWallaby = 0;
    public static int crownedLemur = 0;
    public static int mandrill = 0;
    public static int binturong = 0;
    public static int shoebill = 0;
    public static int burmesePython = 0;
    public static int hawaiianHoneycreeper = 0;
    public static int goldStripedSalamander = 0;
    public static int blackSpiderMonkey = 0;
    public static int siameseFightingFish = 0;
    public static int darwinsFrog = 0;
    public static int rosaliaLongicorn = 0;
    public static int spermWhale = 0;
    public static int pudu = 0;
    public static int kingColobus = 0;
    public static int secretaryBird = 0;
    public static int southernGroundHornbill = 0;
    public static int blackBelliedWhistlingDuck = 0;
    public static int dwarfCrocodile = 0;
    public static int spinyDogfish = 0;
    public static int alligatorSnappingTurtle = 0;
    public static int komodoDragon = 0;
    public static int marineIguana = 0;
    public static int fireSalamander = 0;
    public static int greaterSageGrouse = 0;
    public static int baldEagle = 0;
    public static int egyptianVulture = 0;
    public static int volcanoRabbit = 0;
    public static int bahamanRaccoon = 0;
    public static int sunBear = 0;
    public static int japaneseCrane = 0;
    public static int dhole = 0;
    public static int greenSeaTurtle = 0;
    public static int blackbuck = 0;
    public static int blackBreastedLeafTurtle = 0;
    public static int caRedSidedGarterSnake = 0;
    public static int giantPanda = 0;
    public static int goliathFrog = 0;
    public static int bairdsTapir = 0;
    public static int przewalskisHorse = 0;
    public static int numbat = 0;
    public static int stellerSeaLion = 0;
    public static int sokokeScopsOwl = 0;
    public static int greatGreenMacaw = 0;
    public static int africanWildDog = 0;
    public static int eurasianBeaver = 0;
    public static int blueIguana = 0;
    public static int redRuffedLemur = 0;
    public static int pinkPigeon = 0;
    public static int whiteLion = 0;
    public static int whiteTiger = 0;
    public static int amurLeopard = 0;
    public static int redPanda = 0;
    public static int cottonTopTamarin = 0;
    public static int pangolin = 0;
    public static int angelshark = 0;
    /**
     * Owned-item flags, 1 while the item is held. possessItem writes those at 1 into the save.
     * Scouting reads the two repellents to pick a pool, and the scouting loop reads incense to fix
     * the appearance time.
     */
    public static int greatNet = 0;
    public static int ultraNet = 0;
    public static int masterNet = 0;
    public static int incense = 0;
    public static int repellent1 = 0;
    public static int repellent2 = 0;
    /**
     * Set to true in onConnected for one specific player display name.
     */
    public static boolean resetBtnVisible = false;
    /**
     * When true, onStop also pauses the gameplay fragment.
     */
    public static boolean gameplay = false;

    /**
     * Speech-bubble popup created by displayVictoryAvatar and shown a second later by mRunnable2.
     * It is a field because both of them use it.
     */
    private PopupWindow speechBubCelebration;

    /**
     * One instance per screen, created in onCreate and reused by switchToFragment. Only the
     * gameplay fragment is replaced, once per finished round.
     */
    AnimalsCollectedFragment mAnimalsCollectedFragment;
    BrandFragment mBrandFragment;
    /**
     * Registered after billing setup succeeds; onDestroy unregisters it when it is non-null.
     */
    IabBroadcastReceiver mBroadcastReceiver;
    GameplayFragment mGameplayFragment;
    /**
     * Built in onCreate with the Games API and the Drive app-folder scope. It is connected on
     * login, auto-login or restart, and every snapshot, achievement, leaderboard and
     * purchase-payload call needs it connected.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Billing helper created in onConnected. onDestroy sets it to null, and each billing callback
     * returns early when it finds it null.
     */
    IabHelper mHelper;
    LoadFragment mLoadFragment;
    ShopFragment mShopFragment;
    TitleFragment mTitleFragment;

    /**
     * Shared by the scouting countdown, the animal pool draws and the egg token bonus.
     */
    private Random random;
    /**
     * Round length in seconds, chosen by scouting and returned by getTimerCount.
     */
    private int secs;

    /**
     * Container that holds every screen, also used as the anchor view for the celebration popups.
     */
    private FrameLayout fragmentContainer;

    /**
     * Preference keys, each the name its value is stored under.
     */
    private final String KEY_AUTO_LOGIN = "KEY_AUTO_LOGIN";
    private final String KEY_AVATAR_LF = "KEY_AVATAR_LF";
    private final String KEY_AVATAR_ACF = "KEY_AVATAR_ACF";
    /**
     * One editor is reused for every preference write. Each put is followed by apply, which stores
     * the value without blocking.
     */
    private SharedPreferences.Editor prefEditor;
    /**
     * Number of animal fields equal to 1, recounted from zero by each queryAnimals call.
     * onGameplayDismissed compares it with 10, 50 and 100.
     */
    private int totalCollected = 0;
    /**
     * True while background music is wanted; onStart resumes the song only when it is set.
     */
    private boolean resumeFromMinimizing = false;
    /**
     * Set when onStop disconnects a connected client, so that the next onStart reconnects it.
     */
    private boolean clientConnection = false;
    /**
     * Each notIncrementVia flag becomes 1 once its animal's catch has been turned into achievement
     * progress and written to the save. Because the flag is saved, one animal adds to its
     * achievements only once across sessions.
     */
    private int notIncrementViaPigeon = 0;
    private int notIncrementViaRat = 0;
    private int notIncrementViaTC = 0;
    private int notIncrementViaMC = 0;
    private int notIncrementViaBat = 0;
    private int notIncrementViaDuck = 0;
    private int notIncrementViaSparrow = 0;
    private int notIncrementViaWtD = 0;
    private int notIncrementViaSloth = 0;
    private int notIncrementViaPenguin = 0;
    private int notIncrementViaSBH = 0;
    private int notIncrementViaAW = 0;
    private int notIncrementViaBB = 0;
    private int notIncrementViaRhino = 0;
    private int notIncrementViaFirefly = 0;
    private int notIncrementViaSF = 0;
    private int notIncrementViaPDF = 0;
    private int notIncrementViaAB = 0;
    private int notIncrementViaGW = 0;
    private int notIncrementViaMacaw = 0;
    private int notIncrementViaTK = 0;
    private int notIncrementViaArmadillo = 0;
    private int notIncrementViaBS = 0;
    private int notIncrementViaBH = 0;
    private int notIncrementViaHippo = 0;
    private int notIncrementViaGA = 0;
    private int notIncrementViaGH = 0;
    private int notIncrementViaMR = 0;
    private int notIncrementViaMZ = 0;
    private int notIncrementViaMG = 0;
    private int notIncrementViaAE = 0;
    private int notIncrementViaID = 0;
    private int notIncrementViaWalrus = 0;
    private int notIncrementViaGWS = 0;
    private int notIncrementViaPB = 0;
    private int notIncrementViaBfC = 0;
    private int notIncrementViaNsM = 0;
    private int notIncrementViaDugong = 0;
    private int notIncrementViaHS = 0;
    private int notIncrementViaHP = 0;
    private int notIncrementViaOScO = 0;
    private int notIncrementViaLion = 0;
    private int notIncrementViaAGP = 0;
    private int notIncrementViaPW = 0;
    private int notIncrementViaCL = 0;
    private int notIncrementViaMandrill = 0;
    private int notIncrementViaBinturong = 0;
    private int notIncrementViaShoebill = 0;
    private int notIncrementViaBP = 0;
    private int notIncrementViaHH = 0;
    private int notIncrementViaGsS = 0;
    private int notIncrementViaBSM = 0;
    private int notIncrementViaSFF = 0;
    private int notIncrementViaDF = 0;
    private int notIncrementViaRL = 0;
    private int notIncrementViaSW = 0;
    private int notIncrementViaPudu = 0;
    private int notIncrementViaKC = 0;
    private int notIncrementViaSecBird = 0;
    private int notIncrementViaSGH = 0;
    private int notIncrementViaBbWD = 0;
    private int notIncrementViaDC = 0;
    private int notIncrementViaSD = 0;
    private int notIncrementViaAST = 0;
    private int notIncrementViaKD = 0;
    private int notIncrementViaMI = 0;
    private int notIncrementViaFS = 0;
    private int notIncrementViaGSg = 0;
    private int notIncrementViaBE = 0;
    private int notIncrementViaEV = 0;
    private int notIncrementViaVR = 0;
    private int notIncrementViaBR = 0;
    private int notIncrementViaSunBear = 0;
    private int notIncrementViaJC = 0;
    private int notIncrementViaDhole = 0;
    private int notIncrementViaGST = 0;
    private int notIncrementViaBlackbuck = 0;
    private int notIncrementViaBbLT = 0;
    private int notIncrementViaCARsGS = 0;
    private int notIncrementViaGP = 0;
    private int notIncrementViaGF = 0;
    private int notIncrementViaBT = 0;
    private int notIncrementViaPH = 0;
    private int notIncrementViaNumbat = 0;
    private int notIncrementViaSSL = 0;
    private int notIncrementViaSSO = 0;
    private int notIncrementViaGGM = 0;
    private int notIncrementViaAWD = 0;
    private int notIncrementViaEB = 0;
    private int notIncrementViaBI = 0;
    private int notIncrementViaRRL = 0;
    private int notIncrementViaPP = 0;
    private int notIncrementViaWL = 0;
    private int notIncrementViaWT = 0;
    private int notIncrementViaAL = 0;
    private int notIncrementViaRP = 0;
    private int notIncrementViaCtT = 0;
    private int notIncrementViaPangolin = 0;
    private int notIncrementViaAngelshark = 0;
    /**
     * Saved 0/1 flags that keep the celebration popup and the rating prompts from showing again.
     */
    private int notDisplayCelebAvatar = 0;
    private int notDisplayRateDialog = 0;
    private int notDisplayRateDialog10 = 0;
    private int notDisplayRateDialog50 = 0;
    private static final int RC_RESOLVE = 5000;
    private static final int RC_UNUSED = 5001;
    /**
     * Request code passed when a load hits a conflict, and on every retry inside
     * processSnapshotOpenResult.
     */
    private static final int RC_LOAD_SNAPSHOT = 9005;
    /**
     * Animal names drawn from the three pools. Each round fills one of them and blanks the other
     * two, so only the active pool can match in scouting's chain.
     */
    private String animalRNG1 = "";
    private String animalRNG2 = "";
    private String animalRNG3 = "";
    /**
     * Billing key restored in onCreate and handed to IabHelper in onConnected.
     */
    private String decryptedPublicKey = "";
    /**
     * True while a sign-in resolution is in progress, so further connection failures do not start
     * a second one.
     */
    private boolean mResolvingConnectionFailure = false;
    /**
     * Set by both login buttons, so a connection failure after an explicit tap still starts
     * sign-in resolution.
     */
    private boolean loginClicked = false;
    /**
     * Allows one automatic sign-in resolution; cleared the first time onConnectionFailed starts
     * one.
     */
    private boolean mAutoStartSignInFlow = true;

    MainMenuFragment mMainMenuFragment;

    /**
     * In-memory copy of the saved progress. Loads replace it with the decoded snapshot, and saves
     * serialise it.
     */
    SaveGame mSaveGame = new SaveGame();

    /**
     * Name of the single snapshot slot used whenever no metadata is given. Opening it by name
     * creates it if it is missing.
     */
    private String currentSaveName = "snapshotTemp";

    /**
     * Dialog shown while scouting, reused for every round. The scouting loop stops as soon as this
     * dialog is no longer showing.
     */
    ProgressDialog scoutLoadDialog = null;
    /**
     * Created on demand by loadFromSnapshot and set back to null once dismissed, so each load gets
     * a fresh dialog.
     */
    ProgressDialog progressLoadDialog = null;

    /**
     * All four players are created in onCreate and released in onDestroy. restartSong swaps song
     * for a fresh player each time.
     */
    private MediaPlayer tokensSound;
    private MediaPlayer buttonSound;
    private MediaPlayer celebrationSound;
    private MediaPlayer song;

    private Vibrator animalAppeared;

    final String TAG = "Safari World";

    /**
     * Achievement changes queued by queryAnimals and sent by actualUpdater.
     */
    AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
    /**
     * Makes onConnected load progress and set up billing only once per sign-in; logout clears it
     * so the next account loads.
     */
    private boolean progressLoaded = false;
    /**
     * Set in onConnected for one specific display name. It makes queryUserProgress use a fixed
     * token count instead of the saved one.
     */
    private boolean mTokens = false;
    /**
     * Set by the login screen's button. It makes onConnected hide that screen's buttons and makes
     * the load switch to the main menu.
     */
    private boolean loggedInLF;
    /**
     * Set when login starts from the main menu, so connection results update that menu's login
     * button and token display.
     */
    private boolean loggedInMMF = false;
    /**
     * Set in onConnected for one specific display name. It makes queryUserProgress grant all three
     * consumable items.
     */
    private boolean goodsSent = false;

    LoginFragment mLoginFragment;

    /**
     * Stopwatch for the scouting loop. startTime is taken when scouting begins, and elapsed time
     * is added to timeSwapBuff, which stays 0 in this class.
     */
    private long startTime = 0L;
    private long timeInMilliseconds = 0L;
    private long updatedTimeInMS;
    private long timeSwapBuff;
    private Handler mHandler = new Handler();
    private Runnable mRunnable;

    /**
     * The same stopwatch pattern, used to delay the celebration speech bubble in
     * displayVictoryAvatar.
     */
    private long startTime2;
    private long timeSwapBuff2;
    private Handler mHandler2;
    private Runnable mRunnable2;

    /**
     * Billing callbacks built in the constructor and passed into each IabHelper call.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;
	/**
	 * Only creates the runnables and billing listeners. Nothing here touches views or the context,
	 * which are not ready until onCreate. Each callback reads fields that are set later, such as
	 * scoutLoadDialog, random, mHelper and tokensSound.
	 */
	public MainActivity() {
		updatedTimeInMS = 0L;
		timeSwapBuff = 0L;

		mRunnable = new Runnable() {

			// Runs once a second while scouting. Elapsed time is cut to whole seconds; for
			// example, 3,400 ms gives scoutTimer 3.
			public void run() {			
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
				updatedTimeInMS = timeSwapBuff + timeInMilliseconds;
				int scoutTimer = (int) (updatedTimeInMS / 1000);
				scoutTimer %= 60;

				// The next tick is queued before any check, so every exit path below, and scouting
				// itself, must call removeCallbacks to stop the loop.
				mHandler.postDelayed(this, 1000);						

				// The dialog is cancelable, so a player who dismisses it ends the loop here on the
				// next tick. On the first run the dialog already shows: beginGameplay posts this
				// runnable before calling show, and a posted runnable runs only after the current
				// main-thread work returns.
				if (!scoutLoadDialog.isShowing()) {
					scoutLoadDialog.dismiss();
					mHandler.removeCallbacks(mRunnable);
					return;
				}

				// Receive random number from 0 - 4
				int timerRNG = random.nextInt(5);			

				// If incense is activated
				if (incense == 1) { 
					// With incense active, the animal always appears on the tick where three whole
					// seconds have passed.
					if (scoutTimer == 3) {								
						scouting(); 
					}
				}
				// If incense is not activated
				else {
					// A fresh number is drawn every tick, so each second from 1 to 5 has a
					// one-in-five chance of matching. At scoutTimer 2, a draw of 1 gives 1 + 1 = 2
					// and scouting starts. Second 0 can never match, and second 6 matches neither
					// branch, so the give-up branch first fires at second 7.
					if (scoutTimer == timerRNG + 1)	{	  								
						scouting();
					}
					else if (scoutTimer > 6) {
						// If user failed to obtain animals within 6 seconds, dismiss dialog and destroy countdown
						scoutLoadDialog.dismiss();
						mHandler.removeCallbacks(mRunnable);
						Toast.makeText(getApplicationContext(), "No animals nearby... Try again soon!", Toast.LENGTH_SHORT).show();					
					}	
				}
			}		
		};

		startTime2 = 0L;
		timeSwapBuff2 = 0L;
		mHandler2 = new Handler();

		// mRunnable2 for handling global speech bubble visibility
		mRunnable2 = new Runnable() {
			// Shows the celebration speech bubble once. The first run, posted with no delay, sees
			// second 0 and only reschedules. The run a second later sees second 1, shows the
			// bubble and stops the loop.
			public void run() {			
				long timeInMilliseconds2 = SystemClock.uptimeMillis() - startTime2;
				long updatedTimeInMS2 = timeSwapBuff2 + timeInMilliseconds2;
				int sec = (int) (updatedTimeInMS2 / 1000);
				sec %= 60;
				mHandler2.postDelayed(this, 1000);
			
				if (sec == 1) {				
					speechBubCelebration.setAnimationStyle(R.style.MiscSpeechBubbles);
					speechBubCelebration.showAtLocation(fragmentContainer, Gravity.CENTER , 150, -200);
					mHandler2.removeCallbacks(mRunnable2);				
				}		
			}
		};

	    // Listener that's called when we finish querying the items and/or subscriptions we own
	    mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        // Checks the three token packs in order (thousand, five thousand, then ten thousand)
	        // and starts consuming the first unconsumed one whose payload verifies. Only one
	        // consume starts per query, because the helper throws when another async operation is
	        // running. Any other leftover pack stays owned until a later inventory query.
	        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	            	Log.d(TAG, "Query inventory finished.");
	            	// Have we been disposed of in the meantime? If so, quit.
	            	if (mHelper == null) return;

	            	// Is it a failure?
	            	if (result.isFailure()) {
	                	// A failed query shows an error dialog and grants nothing.
	                	complain("Failed to query inventory: " + result);
	                	return;
	            	}

	            	Log.d(TAG, "Query inventory was successful.");

	            	/*
	             	* Check for items we own. Notice that for each purchase, we check
	             	* the developer payload to see if it's correct! See
	             	* verifyDeveloperPayload().
	            	*/

	            	// Is there an unconsumed thousand-token purchase?
	            	Purchase thousandTokens = inventory.getPurchase("dg_thousand");
	            	// A purchase whose payload does not match the current player's is left
	            	// unconsumed and grants nothing.
	            	if (thousandTokens != null && verifyDeveloperPayload(thousandTokens)) {
	               		Log.d(TAG, "We have leftover tokens. Consuming it.");
	               		try {
	                   		mHelper.consumeAsync(inventory.getPurchase("dg_thousand"), mConsumeFinishedListener);
	               		} catch (IabHelper.IabAsyncInProgressException e) {
	                   		complain("Error consuming tokens. Another async operation in progress.");
	               		}
	               		return;
	            	}
	            	else {
	            	
	            		// Is there an unconsumed five-thousand-token purchase?
	            		Purchase fiveThousandTokens = inventory.getPurchase("dg_five_thousand");
	            		if (fiveThousandTokens != null && verifyDeveloperPayload(fiveThousandTokens)) {
	               			Log.d(TAG, "We have leftover tokens. Consuming it.");
	               			try {
	                   			mHelper.consumeAsync(inventory.getPurchase("dg_five_thousand"), mConsumeFinishedListener);
	               			} catch (IabHelper.IabAsyncInProgressException e) {
	                   			complain("Error consuming tokens. Another async operation in progress.");
	               			}
	               			return;
	            		}
	            		else {
	            			// Is there an unconsumed ten-thousand-token purchase?
	            			Purchase tenThousandTokens = inventory.getPurchase("dg_ten_thousand");
	            			if (tenThousandTokens != null && verifyDeveloperPayload(tenThousandTokens)) {
	               				Log.d(TAG, "We have leftover tokens. Consuming it.");
	               				try {
	                   				mHelper.consumeAsync(inventory.getPurchase("dg_ten_thousand"), mConsumeFinishedListener);
	               				} catch (IabHelper.IabAsyncInProgressException e) {
	                   				complain("Error consuming tokens. Another async operation in progress.");
	               				}
	               				return;
	            			}
	            		}
	            	}
	        	}
	    	};

		// Callback for when a purchase is finished
		mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	        // Runs when the purchase screen returns. Buying grants no tokens by itself: the
	        // purchase is consumed here, and tokens are added only in onConsumeFinished.
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

	            // if we were disposed of in the meantime, quit.
	            if (mHelper == null) return;

	            // A failed result returns without showing any message.
	            if (result.isFailure()) {
	            	return;
	            }
	            // The payload must match the one built from the current player ID when the flow
	            // was launched.
	            if (!verifyDeveloperPayload(purchase)) {
	            	complain("Error purchasing. Authenticity verification failed.");
	                return;
	       	    }

	            Log.d(TAG, "Purchase successful.");

	            // Each known product starts the same consume call. A purchase of any other product
	            // is logged as successful but is not consumed.
	            if (purchase.getSku().equals("dg_thousand")) {
	            	// start consumption process
	                Log.d(TAG, "Purchase is a thousand tokens. Starting consumption process.");
	                try {
	                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	                } catch (IabHelper.IabAsyncInProgressException e) {
	                    complain("Error consuming gas. Another async operation in progress.");
	                    return;
	                }
	            }
	            else if (purchase.getSku().equals("dg_five_thousand")) {
	            	// start consumption process
	                Log.d(TAG, "Purchase is five thousand tokens. Starting consumption process.");
	                
	                try {
	                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	                } catch (IabHelper.IabAsyncInProgressException e) {
	                    complain("Error consuming gas. Another async operation in progress.");
	                    return;
	                }
	            }
	            else if (purchase.getSku().equals("dg_ten_thousand")) {
	            	// start consumption process
	                Log.d(TAG, "Purchase is ten thousand tokens. Starting consumption process.");
	                
	                try {
	                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	                } catch (IabHelper.IabAsyncInProgressException e) {
	                    complain("Error consuming gas. Another async operation in progress.");
	                    return;
	                }
	            }        
	        }
	    };

		// Called when consumption is complete
	    mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	        // Adds the pack size only when consumption succeeded and the product is known. For
	        // example, a thousand-token pack on a balance of 250 leaves 1,250, which is also
	        // written into mSaveGame.
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	            // if we were disposed of in the meantime, quit.
	            if (mHelper == null) return;

	            if (purchase.getSku().equals("dg_thousand") && result.isSuccess()) {
	                Log.d(TAG, "Consumption successful for a thousand tokens. Provisioning.");
	                tokens += 1000;
	                mSaveGame.updateProgress("Tokens", tokens);

	                // play tokens update sound
	                tokensSound.start();                
	                Toast.makeText(getApplicationContext(), "+1000 tokens earned!", Toast.LENGTH_SHORT).show();
	            }
	            else if (purchase.getSku().equals("dg_five_thousand") && result.isSuccess()) {
	                Log.d(TAG, "Consumption successful for five thousand tokens. Provisioning.");
	                tokens += 5000;
	                mSaveGame.updateProgress("Tokens", tokens);

	                // play tokens update sound
	                tokensSound.start();                
	                Toast.makeText(getApplicationContext(), "+5000 tokens earned!", Toast.LENGTH_SHORT).show();
	            }
	            else if (purchase.getSku().equals("dg_ten_thousand") && result.isSuccess()) {
	                Log.d(TAG, "Consumption successful for ten thousand tokens. Provisioning.");
	                tokens += 10000;
	                mSaveGame.updateProgress("Tokens", tokens);

	                // play tokens update sound
	                tokensSound.start();                
	                Toast.makeText(getApplicationContext(), "+10000 tokens earned!", Toast.LENGTH_SHORT).show();
	            }
	            else {
	                // A failed consume, or an unknown product, shows an error and adds nothing.
	                complain("Error while consuming: " + result);
	            }

	            Log.d(TAG, "End consumption flow.");
	            
	            // Runs after both success and failure, so the shop display and the snapshot are
	            // refreshed either way.
	            mShopFragment.setTokens();
	            // saves the token amount
	            saveSnapshot(null);
	        }
	    };
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Retrieve preferences
		SharedPreferences safariWorld = PreferenceManager.getDefaultSharedPreferences(this);
		// The editor is kept for all later preference writes.
		prefEditor = safariWorld.edit();
		autoLogin = safariWorld.getBoolean(KEY_AUTO_LOGIN, false);
		avatarLF = safariWorld.getBoolean(KEY_AVATAR_LF, false);
		avatarACF = safariWorld.getBoolean(KEY_AVATAR_ACF, false);

		// Building does not connect. connect is called from the title, login, restart and sign-in
		// result paths.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				// Add the Drive API
				.addApi(Drive.API)
				// Add the APPFOLDER scope for Drive API, which gives the app
				// permission to view and manage its own application data.
				.addScope(Drive.SCOPE_APPFOLDER).build();

		// Initializing the fragments
		mBrandFragment = new BrandFragment();
		mTitleFragment = new TitleFragment();
		mLoadFragment = new LoadFragment();
		mLoginFragment = new LoginFragment();
		mMainMenuFragment = new MainMenuFragment();
		mGameplayFragment = new GameplayFragment();
		mAnimalsCollectedFragment = new AnimalsCollectedFragment();
		mShopFragment = new ShopFragment();

		// Setting the fragment listeners to MainActivity
		mBrandFragment.setListener(this);
		mTitleFragment.setListener(this);
		mLoadFragment.setListener(this);
		mLoginFragment.setListener(this);
		mMainMenuFragment.setListener(this);
		mGameplayFragment.setListener(this);
		mAnimalsCollectedFragment.setListener(this);
		mShopFragment.setListener(this);

		random = new Random();

		// Initializing the song
		song = MediaPlayer.create(this, R.raw.nature_theme);

		// Initializing the fragment container
		fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);

		// Sounds
		buttonSound = MediaPlayer.create(this, R.raw.button_sound);
		// Button and token sounds are turned down; the celebration sound plays at full volume.
		tokensSound = MediaPlayer.create(this, R.raw.tokens_sound);
		celebrationSound = MediaPlayer.create(this, R.raw.yahoo_sound);
		buttonSound.setVolume(0.3f, 0.3f); // lower the volume
		tokensSound.setVolume(0.4f, 0.4f); // lower the volume

		// Initialize loading dialog
		scoutLoadDialog = new ProgressDialog(this);

		// Vibrator
		animalAppeared = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

		// Initialize a SaveGame object
		mSaveGame = new SaveGame();

		// The public key is stored XOR-encoded in three parts
		String p1 = "HLLGLoDKGbntmnlB<r5GDT@CDDJFDT=DHLLGFbNFDT@DiCh2WMa\\sF*l.GL=d\u007fb@ukuJ0t=U\u007fQ|}lf1FfG2sS7sag";  // part 1
		String p2 = "3J*@OF5ggK160QFg|SwWm_R}GR6fc||KtDR\u007fB`u\u007fBD.LJ*jgtASKiLHP_R1OdW<<iiqiF|23Hn6nf0s5uB0iDchLnLuKLbH0I=*S6R}c}wJUR<C<FR\\jLcF2b=HCd`mNkB6bB\\2Sv"; // part 2
		String p3 = "Sp__Qpll47AK<3p5us4`c|0mdi=tqC_alhQQ=md1OHFwUo}v3OmLgCL2Ca0Bv=p<n*S0JaL11Td}mKFb]K\\Ao*JAjRfDT6*st2GUCv7K3Q3Wo1rnRs_u=7jAuHsMQ\\U3jt0B.Tqd@H3DcL3K|pUfGFSImLJAMOkTLADTDG"; // part 3
		// XOR with the same key is its own inverse, so applying key 5 to the joined parts restores
		// the encoded key. IabHelper receives the result in onConnected.
		decryptedPublicKey = stringXORer(p1+p2+p3, 5);
		// Display the BrandFragment
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mBrandFragment).commit();
	}

	/**
	 * Puts newFrag in the container in place of the current screen. commitAllowingStateLoss lets a
	 * switch requested from an async callback go through after the state has been saved, instead
	 * of throwing.
	 */
	void switchToFragment(Fragment newFrag) {
		// support-v4 r7 removes a fragment that replaces itself and leaves the container empty.
		if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == newFrag) return;
		// Use Fragment Manager to get a handle to the Fragment Transaction.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, newFrag).commitAllowingStateLoss();
	}

	@Override
	public void noDisplayAvatarLFPref() {
		prefEditor.putBoolean(KEY_AVATAR_LF, true);
		prefEditor.apply();
	}

	@Override
	public void noDisplayAvatarACFPref() {
		avatarACF = true;
		prefEditor.putBoolean(KEY_AVATAR_ACF, true);
		prefEditor.apply();
	}

	@Override
	public void dismissBrandFragment() {
		resumeFromMinimizing = true;
		restartSong();
		switchToFragment(mTitleFragment);
	}

	@Override
	public void dismissTitleFragment() {
		// This method is called from TitleFragment.
		if (autoLogin) {
			// With auto-login the load screen shows while connecting. onConnected then loads the
			// snapshot, and that load switches to the main menu because autoLogin is set.
			switchToFragment(mLoadFragment);
			mGoogleApiClient.connect();
		} else {
			switchToFragment(mLoginFragment);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Start the music
		if (resumeFromMinimizing) {
			// start resumes the player from the position where onStop paused it.
			song.start();
			song.setLooping(true);
		}
		// Reconnect if the client was connected when the activity stopped.
		if (clientConnection) {
			Log.d(TAG, "onStart(): connecting");
			mGoogleApiClient.connect();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pause the music
		song.pause();
		// The disconnect is recorded in clientConnection so that onStart reconnects.
		if (mGoogleApiClient.isConnected()) {
			Log.d(TAG, "onStop(): disconnecting");
			mGoogleApiClient.disconnect();
			clientConnection = true;
		}
		// A round in progress is paused when the activity leaves the screen.
		if (gameplay) mGameplayFragment.pauseGame();
	}

	@Override
	public void pauseSong() {
		song.pause();
	}

	@Override
	public void turnSongOff() {
		song.pause();
		resumeFromMinimizing = false;
	}

	@Override
	public void resumeSong() {
		restartSong();
		resumeFromMinimizing = true;
	}

	/**
	 * A fresh player is needed because scouting calls stop on the song, and a stopped player
	 * cannot start again without being prepared.
	 */
	private void restartSong() {
		// Initializing the song, releasing the player it replaces
		song.release();
		song = MediaPlayer.create(this, R.raw.nature_theme);
		song.start();
		song.setLooping(true);
	}

	// IABs
	@Override
	public void receivedBroadcast() {
		// Received a broadcast notification that the inventory of items has changed
		Log.d(TAG, "Received broadcast notification. Querying inventory.");
		try {
			mHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error querying inventory. Another async operation in progress.");
		}
	}

	@Override
	public void onTokens1ButtonClicked() {
		Log.d(TAG, "Tokens1 button clicked. Launching purchase flow.");
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		try {
			mHelper.launchPurchaseFlow(this, "dg_thousand", 10001,
					mPurchaseFinishedListener, tempPayload);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error launching purchase flow. Another async operation in progress.");
		}
	}

	@Override
	public void onTokens2ButtonClicked() {
		Log.d(TAG, "Tokens2 button clicked. Launching purchase flow.");
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		try {
			mHelper.launchPurchaseFlow(this, "dg_five_thousand", 10001,
					mPurchaseFinishedListener, tempPayload);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error launching purchase flow. Another async operation in progress.");
		}
	}

	@Override
	public void onTokens3ButtonClicked() {
		Log.d(TAG, "Tokens3 button clicked. Launching purchase flow.");
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		try {
			mHelper.launchPurchaseFlow(this, "dg_ten_thousand", 10001,
					mPurchaseFinishedListener, tempPayload);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error launching purchase flow. Another async operation in progress.");
		}
	}

	/**
	 * Rebuilds the expected payload from the signed-in player's ID and compares it with the one
	 * stored on the purchase. A purchase with no payload, or made under a different player ID,
	 * fails.
	 */
	boolean verifyDeveloperPayload(Purchase p) {
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		String payload = p.getDeveloperPayload();
		// The payload of the purchase must match the one sent when the purchase was launched.
		if (payload == null) return false;
		return tempPayload.equals(payload);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		song.release();
		buttonSound.release();
		tokensSound.release();
		celebrationSound.release();
		if (mBroadcastReceiver != null) unregisterReceiver(mBroadcastReceiver);
		// Dispose of the billing helper
		Log.d(TAG, "Destroying helper.");
		if (mHelper != null) {
			mHelper.disposeWhenFinished();
			mHelper = null;
		}
	}

	// Logs an error and shows it in an AlertDialog
	public void complain(String message) {
		Log.e(TAG, "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}

	/**
	 * Shows a plain dialog with a single OK button that only closes it.
	 */
	public void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

	/**
	 * XORs each character with key and returns the result, so applying the same key again restores
	 * the input. With key 5, 'A' (65) becomes 'D' (68), and 'D' becomes 'A' again.
	 */
	public String stringXORer(String encryptedURL, int key) {

		// convert to character array
		char[] chars = encryptedURL.toCharArray();
		for (int i = 0; i < chars.length; i++)
			chars[i] = (char) (chars[i] ^ key);

		// Convert the resulting character array to a string
		return String.valueOf(chars);
	}

	@Override
	public void onLoginBtnClickedLF() {
		loginClicked = true;
		loggedInLF = true;
		mGoogleApiClient.connect();
	}

	@Override
	public void offlineBtnClicked() {
		switchToFragment(mMainMenuFragment);
	}

	@Override
	public boolean isLoggedIn() {
		return (mGoogleApiClient != null) && (mGoogleApiClient.isConnected());
	}

	@Override
	public void onShowAchievementsRequested() {
		if (isLoggedIn()) {
			// Achievements and leaderboards share request code RC_UNUSED.
			startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),
					RC_UNUSED);
		} else {
			BaseGameUtils.makeSimpleDialog(this, getString(R.string.achievements_not_available)).show();
		}
	}

	@Override
	public void onShowLeaderboardsRequested() {
		if (isLoggedIn()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),
					RC_UNUSED);
		} else {
			BaseGameUtils.makeSimpleDialog(this, getString(R.string.leaderboards_not_available)).show();
		}
	}

	@Override
	public void displayDialog() {
		BaseGameUtils.makeSimpleDialog(this, getString(R.string.shop_not_available)).show();
	}

    /**
     * Copies saved progress from mSaveGame into the fields after a load. The key strings must
     * match the ones queryAnimals and the other save calls write. A pigeon caught offline is
     * already 1 and stays 1 even if the save holds 0; one still at 0 takes the saved value.
     */
    private void queryUserProgress() {
        // Load each animal's saved progress only where it is still zero
        if(pigeon==0){
            pigeon = mSaveGame.getProgressItem("Pigeon");
        }
        if(rat==0){
            rat = mSaveGame.getProgressItem("Rat");
        }
        if(tentCaterpillar==0){
            tentCaterpillar = mSaveGame.getProgressItem("Tent Caterpillar");
        }
        if(monarchCaterpillar==0){
            monarchCaterpillar = mSaveGame.getProgressItem("Monarch Caterpillar");
        }
        if(bat==0){
            bat = mSaveGame.getProgressItem("Bat");
        }
        if(duck==0){
            duck = mSaveGame.getProgressItem("Duck");
        }
        if(sparrow==0){
            sparrow = mSaveGame.getProgressItem("Sparrow");
        }
        if(whiteTailedDeer==0){
            whiteTailedDeer = mSaveGame.getProgressItem("White-tailed Deer");
        }
        if(sloth==0){
            sloth = mSaveGame.getProgressItem("Sloth");
        }
        if(penguin==0){
            penguin = mSaveGame.getProgressItem("Penguin");
        }
        if(sealBrownHorse==0){
            sealBrownHorse = mSaveGame.getProgressItem("Seal Brown Horse");
        }
        if(arcticWolf==0){
            arcticWolf = mSaveGame.getProgressItem("Arctic Wolf");
        }
        if(brownBear==0){
            brownBear = mSaveGame.getProgressItem("Brown Bear");
        }
        if(rhino==0){
            rhino = mSaveGame.getProgressItem("Rhino");
        }
        if(firefly==0){
            firefly = mSaveGame.getProgressItem("Firefly");
        }
        if(swiftFox==0){
            swiftFox = mSaveGame.getProgressItem("Swift Fox");
        }
        if(poisonDartFrog==0){
            poisonDartFrog = mSaveGame.getProgressItem("Poison Dart Frog");
        }
        if(atlasBeetle==0){
            atlasBeetle = mSaveGame.getProgressItem("Atlas Beetle");
        }
        if(grayWhale==0){
            grayWhale = mSaveGame.getProgressItem("Gray Whale");
        }
        if(macaw==0){
            macaw = mSaveGame.getProgressItem("Macaw");
        }
        if(treeKangaroo==0){
            treeKangaroo = mSaveGame.getProgressItem("Tree Kangaroo");
        }
        if(armadillo==0){
            armadillo = mSaveGame.getProgressItem("Armadillo");
        }
        if(barbarySheep==0){
            barbarySheep = mSaveGame.getProgressItem("Barbary Sheep");
        }
        if(brownHyena==0){
            brownHyena = mSaveGame.getProgressItem("Brown Hyena");
        }
        if(hippopotamus==0){
            hippopotamus = mSaveGame.getProgressItem("Hippopotamus");
        }
        if(giantAnteater==0){
            giantAnteater = mSaveGame.getProgressItem("Giant Anteater");
        }
        if(goldenHamster==0){
            goldenHamster = mSaveGame.getProgressItem("Golden Hamster");
        }
        if(mantaRay==0){
            mantaRay = mSaveGame.getProgressItem("Manta Ray");
        }
        if(mountainZebra==0){
            mountainZebra = mSaveGame.getProgressItem("Mountain Zebra");
        }
        if(mountainGazelle==0){
            mountainGazelle = mSaveGame.getProgressItem("Mountain Gazelle");
        }
        if(blackWidowSpider==0){
            blackWidowSpider = mSaveGame.getProgressItem("Black Widow Spider");
        }
        if(africanElephant==0){
            africanElephant = mSaveGame.getProgressItem("African Elephant");
        }
        if(irrawaddyDolphin==0){
            irrawaddyDolphin = mSaveGame.getProgressItem("Irrawaddy Dolphin");
        }
        if(walrus==0){
            walrus = mSaveGame.getProgressItem("Walrus");
        }
        if(greatWhiteShark==0){
            greatWhiteShark = mSaveGame.getProgressItem("Great White Shark");
        }
        if(polarBear==0){
            polarBear = mSaveGame.getProgressItem("Polar Bear");
        }
        if(blackFootedCat==0){
            blackFootedCat = mSaveGame.getProgressItem("Black-footed Cat");
        }
        if(narrowStripedMongoose==0){
            narrowStripedMongoose = mSaveGame.getProgressItem("Narrow-striped Mongoose");
        }
        if(dugong==0){
            dugong = mSaveGame.getProgressItem("Dugong");
        }
        if(hoodedSeal==0){
            hoodedSeal = mSaveGame.getProgressItem("Hooded Seal");
        }
        if(humboldtPenguin==0){
            humboldtPenguin = mSaveGame.getProgressItem("Humboldt Penguin");
        }
        if(orientalSmallClawedOtter==0){
            orientalSmallClawedOtter = mSaveGame.getProgressItem("Oriental Small-clawed Otter");
        }
        if(lion==0){
            lion = mSaveGame.getProgressItem("Lion");
        }
        if(africanGrayParrot==0){
            africanGrayParrot = mSaveGame.getProgressItem("African Gray Parrot");
        }
        if(parmaWallaby==0){
            parmaWallaby = mSaveGame.getProgressItem("Parma Wallaby");
        }
        if(crownedLemur==0){
            crownedLemur = mSaveGame.getProgressItem("Crowned Lemur");
        }
        if(mandrill==0){
            mandrill = mSaveGame.getProgressItem("Mandrill");
        }
        if(binturong==0){
            binturong = mSaveGame.getProgressItem("Binturong");
        }
        if(shoebill==0){
            shoebill = mSaveGame.getProgressItem("Shoebill");
        }
        if(burmesePython==0){
            burmesePython = mSaveGame.getProgressItem("Burmese Python");
        }
        if(hawaiianHoneycreeper==0){
            hawaiianHoneycreeper = mSaveGame.getProgressItem("Hawaiian Honeycreeper");
        }
        if(goldStripedSalamander==0){
            goldStripedSalamander = mSaveGame.getProgressItem("Gold-striped Salamander");
        }
        if(blackSpiderMonkey==0){
            blackSpiderMonkey = mSaveGame.getProgressItem("Black Spider Monkey");
        }
        if(siameseFightingFish==0){
            siameseFightingFish = mSaveGame.getProgressItem("Siamese Fighting Fish");
        }
        if(darwinsFrog==0){
            darwinsFrog = mSaveGame.getProgressItem("Darwin's Frog");
        }
        if(rosaliaLongicorn==0){
            rosaliaLongicorn = mSaveGame.getProgressItem("Rosalia Longicorn");
        }
        if(spermWhale==0){
            spermWhale = mSaveGame.getProgressItem("Sperm Whale");
        }
        if(pudu==0){
            pudu = mSaveGame.getProgressItem("Pudu");
        }
        if(kingColobus==0){
            kingColobus = mSaveGame.getProgressItem("King Colobus");
        }
        if(secretaryBird==0){
            secretaryBird = mSaveGame.getProgressItem("Secretary Bird");
        }
        if(southernGroundHornbill==0){
            southernGroundHornbill = mSaveGame.getProgressItem("Southern Ground Hornbill");
        }
        if(blackBelliedWhistlingDuck==0){
            blackBelliedWhistlingDuck = mSaveGame.getProgressItem("Black-bellied Whistling Duck");
        }
        if(dwarfCrocodile==0){
            dwarfCrocodile = mSaveGame.getProgressItem("Dwarf Crocodile");
        }
        if(spinyDogfish==0){
            spinyDogfish = mSaveGame.getProgressItem("Spiny Dogfish");
        }
        if(alligatorSnappingTurtle==0){
            alligatorSnappingTurtle = mSaveGame.getProgressItem("Alligator Snapping Turtle");
        }
        if(komodoDragon==0){
            komodoDragon = mSaveGame.getProgressItem("Komodo Dragon");
        }
        if(marineIguana==0){
            marineIguana = mSaveGame.getProgressItem("Marine Iguana");
        }
        if(fireSalamander==0){
            fireSalamander = mSaveGame.getProgressItem("Fire Salamander");
        }
        if(greaterSageGrouse==0){
            greaterSageGrouse = mSaveGame.getProgressItem("Greater Sage-grouse");
        }
        if(baldEagle==0){
            baldEagle = mSaveGame.getProgressItem("Bald Eagle");
        }
        if(egyptianVulture==0){
            egyptianVulture = mSaveGame.getProgressItem("Egyptian Vulture");
        }
        if(volcanoRabbit==0){
            volcanoRabbit = mSaveGame.getProgressItem("Volcano Rabbit");
        }
        if(bahamanRaccoon==0){
            bahamanRaccoon = mSaveGame.getProgressItem("Bahaman Raccoon");
        }
        if(sunBear==0){
            sunBear = mSaveGame.getProgressItem("Sun Bear");
        }
        if(japaneseCrane==0){
            japaneseCrane = mSaveGame.getProgressItem("Japanese Crane");
        }
        if(dhole==0){
            dhole = mSaveGame.getProgressItem("Dhole");
        }
        if(greenSeaTurtle==0){
            greenSeaTurtle = mSaveGame.getProgressItem("Green Sea Turtle");
        }
        if(blackbuck==0){
            blackbuck = mSaveGame.getProgressItem("Blackbuck");
        }
        if(blackBreastedLeafTurtle==0){
            blackBreastedLeafTurtle = mSaveGame.getProgressItem("Black-breasted Leaf Turtle");
        }
        if(caRedSidedGarterSnake==0){
            caRedSidedGarterSnake = mSaveGame.getProgressItem("CA Red-sided Garter Snake");
        }
        if(giantPanda==0){
            giantPanda = mSaveGame.getProgressItem("Giant Panda");
        }
        if(goliathFrog==0){
            goliathFrog = mSaveGame.getProgressItem("Goliath Frog");
        }
        if(bairdsTapir==0){
            bairdsTapir = mSaveGame.getProgressItem("Baird's Tapir");
        }
        if(przewalskisHorse==0){
            przewalskisHorse = mSaveGame.getProgressItem("Przewalski's Horse");
        }
        if(numbat==0){
            numbat = mSaveGame.getProgressItem("Numbat");
        }
        if(stellerSeaLion==0){
            stellerSeaLion = mSaveGame.getProgressItem("Steller Sea Lion");
        }
        if(sokokeScopsOwl==0){
            sokokeScopsOwl = mSaveGame.getProgressItem("Sokoke Scops Owl");
        }
        if(greatGreenMacaw==0){
            greatGreenMacaw = mSaveGame.getProgressItem("Great Green Macaw");
        }
        if(africanWildDog==0){
            africanWildDog = mSaveGame.getProgressItem("African Wild Dog");
        }
        if(eurasianBeaver==0){
            eurasianBeaver = mSaveGame.getProgressItem("Eurasian Beaver");
        }
        if(blueIguana==0){
            blueIguana = mSaveGame.getProgressItem("Blue Iguana");
        }
        if(redRuffedLemur==0){
            redRuffedLemur = mSaveGame.getProgressItem("Red Ruffed Lemur");
        }
        if(pinkPigeon==0){
            pinkPigeon = mSaveGame.getProgressItem("Pink Pigeon");
        }
        if(whiteLion==0){
            whiteLion = mSaveGame.getProgressItem("White Lion");
        }
        if(whiteTiger==0){
            whiteTiger = mSaveGame.getProgressItem("White Tiger");
        }
        if(amurLeopard==0){
            amurLeopard = mSaveGame.getProgressItem("Amur Leopard");
        }
        if(redPanda==0){
            redPanda = mSaveGame.getProgressItem("Red Panda");
        }
        if(cottonTopTamarin==0){
            cottonTopTamarin = mSaveGame.getProgressItem("Cotton-top Tamarin");
        }
        if(pangolin==0){
            pangolin = mSaveGame.getProgressItem("Pangolin");
        }
        if(angelshark==0){
            angelshark = mSaveGame.getProgressItem("Angelshark");
        }

        // Tokens are always replaced: with 50000 for the account flagged in onConnected, and
        // otherwise with the saved value. loadFromSnapshot keeps the previous in-memory count
        // aside before calling this.
        if(mTokens) tokens = 50000;
        else
        tokens = mSaveGame.getProgressItem("Tokens");

        // The prompt flags come straight from the save, so a flag set in memory but never saved
        // goes back to the saved value here.
        notDisplayCelebAvatar = mSaveGame.getProgressItem("Not Display Celebration Avatar");
        notDisplayRateDialog = mSaveGame.getProgressItem("Not Display Rate Dialog");
        notDisplayRateDialog10 = mSaveGame.getProgressItem("Not Display Rate Dialog 10");
        notDisplayRateDialog50 = mSaveGame.getProgressItem("Not Display Rate Dialog 50");
        // The notIncrementVia flags must come from the save, so that queryAnimals does not queue
        // achievement progress again for animals counted in an earlier session.
        notIncrementViaPigeon = mSaveGame.getProgressItem("Not Increment Via Pigeon");
        notIncrementViaRat = mSaveGame.getProgressItem("Not Increment Via Rat");
        notIncrementViaTC = mSaveGame.getProgressItem("Not Increment Via TC");
        notIncrementViaMC = mSaveGame.getProgressItem("Not Increment Via MC");
        notIncrementViaBat = mSaveGame.getProgressItem("Not Increment Via Bat");
        notIncrementViaDuck = mSaveGame.getProgressItem("Not Increment Via Duck");
        notIncrementViaSparrow = mSaveGame.getProgressItem("Not Increment Via Sparrow");
        notIncrementViaWtD = mSaveGame.getProgressItem("Not Increment Via WtD");
        notIncrementViaSloth = mSaveGame.getProgressItem("Not Increment Via Sloth");
        notIncrementViaPenguin = mSaveGame.getProgressItem("Not Increment Via Penguin");
        notIncrementViaSBH = mSaveGame.getProgressItem("Not Increment Via SBH");
        notIncrementViaAW = mSaveGame.getProgressItem("Not Increment Via AW");
        notIncrementViaBB = mSaveGame.getProgressItem("Not Increment Via BB");
        notIncrementViaRhino = mSaveGame.getProgressItem("Not Increment Via Rhino");
        notIncrementViaFirefly = mSaveGame.getProgressItem("Not Increment Via Firefly");
        notIncrementViaSF = mSaveGame.getProgressItem("Not Increment Via SF");
        notIncrementViaPDF = mSaveGame.getProgressItem("Not Increment Via PDF");
        notIncrementViaAB = mSaveGame.getProgressItem("Not Increment Via AB");
        notIncrementViaGW = mSaveGame.getProgressItem("Not Increment Via GW");
        notIncrementViaMacaw = mSaveGame.getProgressItem("Not Increment Via Macaw");
        notIncrementViaTK = mSaveGame.getProgressItem("Not Increment Via TK");
        notIncrementViaArmadillo = mSaveGame.getProgressItem("Not Increment Via Armadillo");
        notIncrementViaBS = mSaveGame.getProgressItem("Not Increment Via BS");
        notIncrementViaBH = mSaveGame.getProgressItem("Not Increment Via BH");
        notIncrementViaHippo = mSaveGame.getProgressItem("Not Increment Via Hippo");
        notIncrementViaGA = mSaveGame.getProgressItem("Not Increment Via GA");
        notIncrementViaGH = mSaveGame.getProgressItem("Not Increment Via GH");
        notIncrementViaMR = mSaveGame.getProgressItem("Not Increment Via MR");
        notIncrementViaMZ = mSaveGame.getProgressItem("Not Increment Via MZ");
        notIncrementViaMG = mSaveGame.getProgressItem("Not Increment Via MG");
        notIncrementViaAE = mSaveGame.getProgressItem("Not Increment Via AE");
        notIncrementViaID = mSaveGame.getProgressItem("Not Increment Via ID");
        notIncrementViaWalrus = mSaveGame.getProgressItem("Not Increment Via Walrus");
        notIncrementViaGWS = mSaveGame.getProgressItem("Not Increment Via GWS");
        notIncrementViaPB = mSaveGame.getProgressItem("Not Increment Via PB");
        notIncrementViaBfC = mSaveGame.getProgressItem("Not Increment Via BfC");
        notIncrementViaNsM = mSaveGame.getProgressItem("Not Increment Via NsM");
        notIncrementViaDugong = mSaveGame.getProgressItem("Not Increment Via Dugong");
        notIncrementViaHS = mSaveGame.getProgressItem("Not Increment Via HS");
        notIncrementViaHP = mSaveGame.getProgressItem("Not Increment Via HP");
        notIncrementViaOScO = mSaveGame.getProgressItem("Not Increment Via OScO");
        notIncrementViaLion = mSaveGame.getProgressItem("Not Increment Via Lion");
        notIncrementViaAGP = mSaveGame.getProgressItem("Not Increment Via AGP");
        notIncrementViaPW = mSaveGame.getProgressItem("Not Increment Via PW");
        notIncrementViaCL = mSaveGame.getProgressItem("Not Increment Via CL");
        notIncrementViaMandrill = mSaveGame.getProgressItem("Not Increment Via Mandrill");
        notIncrementViaBinturong = mSaveGame.getProgressItem("Not Increment Via Binturong");
        notIncrementViaShoebill = mSaveGame.getProgressItem("Not Increment Via Shoebill");
        notIncrementViaBP = mSaveGame.getProgressItem("Not Increment Via BP");
        notIncrementViaHH = mSaveGame.getProgressItem("Not Increment Via HH");
        notIncrementViaGsS = mSaveGame.getProgressItem("Not Increment Via GsS");
        notIncrementViaBSM = mSaveGame.getProgressItem("Not Increment Via BSM");
        notIncrementViaSFF = mSaveGame.getProgressItem("Not Increment Via SFF");
        notIncrementViaDF = mSaveGame.getProgressItem("Not Increment Via DF");
        notIncrementViaRL = mSaveGame.getProgressItem("Not Increment Via RL");
        notIncrementViaSW = mSaveGame.getProgressItem("Not Increment Via SW");
        notIncrementViaPudu = mSaveGame.getProgressItem("Not Increment Via Pudu");
        notIncrementViaKC = mSaveGame.getProgressItem("Not Increment Via KC");
        notIncrementViaSecBird = mSaveGame.getProgressItem("Not Increment Via SecBird");
        notIncrementViaSGH = mSaveGame.getProgressItem("Not Increment Via SGH");
        notIncrementViaBbWD = mSaveGame.getProgressItem("Not Increment Via BbWD");
        notIncrementViaDC = mSaveGame.getProgressItem("Not Increment Via DC");
        notIncrementViaSD = mSaveGame.getProgressItem("Not Increment Via SD");
        notIncrementViaAST = mSaveGame.getProgressItem("Not Increment Via AST");
        notIncrementViaKD = mSaveGame.getProgressItem("Not Increment Via KD");
        notIncrementViaMI = mSaveGame.getProgressItem("Not Increment Via MI");
        notIncrementViaFS = mSaveGame.getProgressItem("Not Increment Via FS");
        notIncrementViaGSg = mSaveGame.getProgressItem("Not Increment Via GSg");
        notIncrementViaBE = mSaveGame.getProgressItem("Not Increment Via BE");
        notIncrementViaEV = mSaveGame.getProgressItem("Not Increment Via EV");
        notIncrementViaVR = mSaveGame.getProgressItem("Not Increment Via VR");
        notIncrementViaBR = mSaveGame.getProgressItem("Not Increment Via BR");
        notIncrementViaSunBear = mSaveGame.getProgressItem("Not Increment Via SunBear");
        notIncrementViaJC = mSaveGame.getProgressItem("Not Increment Via JC");
        notIncrementViaDhole = mSaveGame.getProgressItem("Not Increment Via Dhole");
        notIncrementViaGST = mSaveGame.getProgressItem("Not Increment Via GST");
        notIncrementViaBlackbuck = mSaveGame.getProgressItem("Not Increment Via Blackbuck");
        notIncrementViaBbLT = mSaveGame.getProgressItem("Not Increment Via BbLT");
        notIncrementViaCARsGS = mSaveGame.getProgressItem("Not Increment Via CARsGS");
        notIncrementViaGP = mSaveGame.getProgressItem("Not Increment Via GP");
        notIncrementViaGF = mSaveGame.getProgressItem("Not Increment Via GF");
        notIncrementViaBT = mSaveGame.getProgressItem("Not Increment Via BT");
        notIncrementViaPH = mSaveGame.getProgressItem("Not Increment Via PH");
        notIncrementViaNumbat = mSaveGame.getProgressItem("Not Increment Via Numbat");
        notIncrementViaSSL = mSaveGame.getProgressItem("Not Increment Via SSL");
        notIncrementViaSSO = mSaveGame.getProgressItem("Not Increment Via SSO");
        notIncrementViaGGM = mSaveGame.getProgressItem("Not Increment Via GGM");
        notIncrementViaAWD = mSaveGame.getProgressItem("Not Increment Via AWD");
        notIncrementViaEB = mSaveGame.getProgressItem("Not Increment Via EB");
        notIncrementViaBI = mSaveGame.getProgressItem("Not Increment Via BI");
        notIncrementViaRRL = mSaveGame.getProgressItem("Not Increment Via RRL");
        notIncrementViaPP = mSaveGame.getProgressItem("Not Increment Via PP");
        notIncrementViaWL = mSaveGame.getProgressItem("Not Increment Via WL");
        notIncrementViaWT = mSaveGame.getProgressItem("Not Increment Via WT");
        notIncrementViaAL = mSaveGame.getProgressItem("Not Increment Via AL");
        notIncrementViaRP = mSaveGame.getProgressItem("Not Increment Via RP");
        notIncrementViaCtT = mSaveGame.getProgressItem("Not Increment Via CtT");
        notIncrementViaPangolin = mSaveGame.getProgressItem("Not Increment Via Pangolin");
        notIncrementViaAngelshark = mSaveGame.getProgressItem("Not Increment Via Angelshark");

        // Nets are read from the save with no special case.
        greatNet = mSaveGame.getProgressItem("Great Net");
        ultraNet = mSaveGame.getProgressItem("Ultra Net");
        masterNet = mSaveGame.getProgressItem("Master Net");

        // For the flagged account, all three consumables are set to 1 without reading the save.
        if(goodsSent) {
            incense = 1;
            repellent1 = 1;
            repellent2 = 1;
        }
        else {
            incense = mSaveGame.getProgressItem("Incense");
            repellent1 = mSaveGame.getProgressItem("Repellent 1.0");
            repellent2 = mSaveGame.getProgressItem("Repellent 2.0");
        }
    }

    /**
     * Opens the snapshot on a background thread and decodes it into mSaveGame. Then, on the main
     * thread, it copies the save into the fields and moves the player on. animalsCollectedOffline
     * is true when animals were caught before signing in; those catches and the tokens earned with
     * them are then merged and saved back.
     */
    void loadFromSnapshot(final SnapshotMetadata snapshotMetadata, final boolean animalsCollectedOffline) {

        // A dialog left from an earlier call is reused. It cannot be cancelled, so it covers the
        // screen until onPostExecute dismisses it.
        if(progressLoadDialog == null) {
            progressLoadDialog = new ProgressDialog(this);
            progressLoadDialog.setCancelable(false);
            progressLoadDialog.setMessage("Loading...");
        }
        progressLoadDialog.show();
        AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {

                Snapshots.OpenSnapshotResult open;

                // Without usable metadata, the named slot is opened and created if it is absent.
                if(snapshotMetadata == null || snapshotMetadata.getUniqueName() == null) {
                    Log.i(TAG, "Opening snapshot by name: " + currentSaveName);
                    open = Games.Snapshots.open(mGoogleApiClient,
                            currentSaveName, true).await(); }
                else {
                    Log.i(TAG, "Opening snapshot by metadata: " + String.valueOf(snapshotMetadata));
                    open = Games.Snapshots.open(mGoogleApiClient,
                            snapshotMetadata).await(); }

                int status = open.getStatus().getStatusCode();

                Snapshot snapshot = null;
                if(status == GamesStatusCodes.STATUS_OK) {
                    snapshot = open.getSnapshot();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
                    snapshot = processSnapshotOpenResult(RC_LOAD_SNAPSHOT, open, 0);

                    if(snapshot != null) {
                        status = GamesStatusCodes.STATUS_OK;
                    }
                    else {
                        Log.w(TAG, "Conflict was not resolved automatically");
                    }
                }
                else {
                    Log.e(TAG, "Error while loading: " + status);
                }

                // Any snapshot obtained is decoded; a read error is reported as contents
                // unavailable.
                if(snapshot != null) {
                    try {
                        readSavedGame(snapshot);
                    }
                    catch(IOException e) {
                        Log.e(TAG, "Error while reading snapshot contents: " +
                        e.getMessage());
                        status = GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE;
                    }
                }

                // The status goes to onPostExecute, which shows toasts for some failures and
                // otherwise carries on the same way.
                return status;
            }

            @Override
            protected void onPostExecute(Integer status) {
                Log.i(TAG, "Snapshot loaded: " + status);
                // Three failure statuses get a toast. Any other failure, including an unresolved
                // conflict, carries on silently with mSaveGame unchanged.
                if(status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND) {
                    Log.i(TAG, "Error: Snapshot not found");
                    Toast.makeText(getBaseContext(), "Error: Snapshot not found", Toast.LENGTH_SHORT).show();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE){
                    Log.i(TAG, "Error: Snapshot contents unavailable");
                    Toast.makeText(getBaseContext(), "Error: Snapshot contents unavailable", Toast.LENGTH_SHORT).show();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE) {
                    Log.i(TAG, "Error: Snapshot folder unavailable");
                    Toast.makeText(getBaseContext(), "Error: Snapshot folder unavailable.", Toast.LENGTH_SHORT).show();
                }

                // Tokens earned before the load are kept aside because queryUserProgress replaces
                // the count. For example, 300 earned offline and 1,200 saved gives 1,500 after the
                // merge, and that total is written back. Without offline catches, the saved value
                // stands.
                int tokensTemp = 0;
                tokensTemp += tokens;
                queryUserProgress();
                // queryAnimals counts and queues the offline catches and writes them into
                // mSaveGame before the snapshot save.
                if(animalsCollectedOffline) {
                    queryAnimals();
                    tokens += tokensTemp;
                    mSaveGame.updateProgress("Tokens", tokens);
                    saveSnapshot(null);
                    mMainMenuFragment.setTokens();
                }
                // A login started from the main menu refreshes that menu's balance once the load
                // is done.
                if(loggedInMMF) {
                    mMainMenuFragment.setTokens();
                }

                // Nulling the field makes the next load build a new dialog.
                if(progressLoadDialog != null && progressLoadDialog.isShowing()) {
                    progressLoadDialog.dismiss();
                    progressLoadDialog = null;
                }

                // Only logins from the login screen or through auto-login leave the current
                // screen; a login from the main menu stays there.
                if(loggedInLF || autoLogin) {
                    switchToFragment(mMainMenuFragment);
                    mMainMenuFragment.setShowLoginButtonWithoutUpdate(false);
                    loggedInLF = false;
                }
            }
        };
        task.execute();

    }

    /**
     * Replaces the whole in-memory save with the snapshot's bytes; a read error goes to the
     * caller.
     */
    private void readSavedGame(Snapshot snapshot) throws IOException {
        mSaveGame = new SaveGame(snapshot.getSnapshotContents().readFully());
    }

    /**
     * Turns an open result into a usable snapshot, resolving conflicts by recursion. retryCount
     * starts at 0 and is raised on entry, so levels 1 and 2 retry and level 3, still in conflict,
     * shows a toast and returns null. STATUS_OK and contents-unavailable both return the opened
     * snapshot; any other status returns null.
     */
    Snapshot processSnapshotOpenResult(int requestCode, Snapshots.OpenSnapshotResult open, int retryCount) {
        retryCount += 1;
        int status = open.getStatus().getStatusCode();
        Snapshot snapshot = null;

        Log.i(TAG, "Save Result status: " + status);

        if(status == GamesStatusCodes.STATUS_OK) {
            snapshot = open.getSnapshot();
        }
        else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
            snapshot = open.getSnapshot();
        }
        else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            Snapshot mSnapshot = open.getSnapshot();
            Snapshot mConflictSnapshot = open.getConflictingSnapshot();

            // Keep whichever snapshot was modified most recently
            Snapshot mResolvedSnapshot = mSnapshot;
            // For example, timestamps of 1,000 on the opened copy and 2,000 on the conflicting one
            // keep the conflicting copy. Equal timestamps keep the opened one.
            if(mSnapshot.getMetadata().getLastModifiedTimestamp() <
               mConflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
                mResolvedSnapshot = mConflictSnapshot;
            }

            // await blocks, so this method must run off the main thread, as it does from both
            // callers' doInBackground.
            Snapshots.OpenSnapshotResult resolveResult =
                    Games.Snapshots.resolveConflict(mGoogleApiClient, open.getConflictId(),
                            mResolvedSnapshot).await();

            if(retryCount < MAX_SNAPSHOT_RESOLVE_RETRIES) {
                // The resolve result can itself report another conflict, so it is processed the
                // same way.
                return processSnapshotOpenResult(RC_LOAD_SNAPSHOT, resolveResult, retryCount);
            }
            else {
                final String message = "Could not resolve snapshot conflicts";
                Log.e(TAG, message);
                // This runs on a task's worker thread, which has no Looper for a Toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }
        return snapshot;
    }

    /**
     * Saves mSaveGame in two steps. The open and any conflict resolution run in the background,
     * and the write runs in onPostExecute on the main thread. The bytes are taken at write time,
     * so changes made to mSaveGame after this call but before the write are included.
     */
    void saveSnapshot(final SnapshotMetadata snapshotMetadata) {

        AsyncTask<Void, Void, Snapshot> task =
                new AsyncTask<Void, Void, Snapshot>() {
                    @Override
                    protected Snapshot doInBackground(Void... params) {
                        Snapshots.OpenSnapshotResult open;

                        if(snapshotMetadata == null) {
                            Log.i(TAG, "Calling open with " + currentSaveName);
                            open = Games.Snapshots.open(mGoogleApiClient, currentSaveName, true).await();
                        }
                        else {
                            Log.i(TAG, "Calling open with " + String.valueOf(snapshotMetadata));
                            open = Games.Snapshots.open(mGoogleApiClient, snapshotMetadata).await();
                        }
                        // A conflict is resolved with a blocking await, so it is done here, off
                        // the main thread.
                        Snapshot toWrite = processSnapshotOpenResult(RC_SAVE_SNAPSHOT, open, 0);
                        // A failed open is only logged: nothing is written, and the caller is not
                        // told.
                        if(toWrite == null) {
                            Log.e(TAG, "Error opening snapshot: " + open.toString());
                        }
                        return toWrite;
                    }

                    // The write runs on the main thread and does not block there, because the
                    // commit is not awaited.
                    @Override
                    protected void onPostExecute(Snapshot toWrite) {
                        if(toWrite != null) {
                            Log.i(TAG, writeSnapshot(toWrite));
                        }

                    }
                };
        task.execute();
    }

    /**
     * Overwrites the snapshot contents with the current save bytes and commits them with an empty
     * metadata change. The returned string only describes the snapshot, not whether the commit
     * succeeded.
     */
    private String writeSnapshot(Snapshot snapshot) {

        snapshot.getSnapshotContents().writeBytes(mSaveGame.toBytes());

        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder().build();

        Games.Snapshots.commitAndClose(mGoogleApiClient, snapshot, metadataChange);
        return snapshot.toString();
    }

    /**
     * Shows the celebration: a popup half the screen wide and half as high at the bottom-start
     * corner, and a speech bubble that mRunnable2 shows a second later. Tapping the bubble closes
     * both and saves a flag, so onGameplayDismissed does not show them again.
     */
    private void displayVictoryAvatar() {
        celebrationSound.start();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_celebration_pose, null);
        ViewGroup speechBubCelebCont = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_celebration, null);

        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        // For example, a 1080 by 1920 display gives a 540 by 960 popup.
        final PopupWindow mAvatar = new PopupWindow(avatarContainer, metrics.widthPixels/2, metrics.heightPixels/2);
        speechBubCelebration = new PopupWindow(speechBubCelebCont, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mAvatar.setAnimationStyle(R.style.AvatarAppeared);
        mAvatar.showAtLocation(fragmentContainer, Gravity.START|Gravity.BOTTOM, 0, 0);

        // Starting the stopwatch just before posting makes the runnable's first run see second 0.
        startTime2 = SystemClock.uptimeMillis();
        mHandler2.postDelayed(mRunnable2, 0);

        speechBubCelebCont.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAvatar.dismiss();
                        speechBubCelebration.dismiss();
                        // The flag is set both in memory and in the save, so it holds now and
                        // after a reload.
                        notDisplayCelebAvatar = 1;
                        mSaveGame.updateProgress("Not Display Celebration Avatar", 1);
                        saveSnapshot(null);
                    }
                });
    }

    /**
     * Gives local feedback for an unlock that only reaches Play Games later, through the outbox.
     */
    void achievementToast(String achievement) {
        if(!isLoggedIn()) {
            Toast.makeText(this, getString(R.string.achievement) + ": " + achievement,
                    Toast.LENGTH_LONG).show();
        }
    }

    // Sends achievements that were queued while offline
    void actualUpdater() {
        // Needs a connected client; it is called from onConnected and from captured while signed
        // in. Each set flag becomes one unlock, and each counter becomes that many increments of
        // 1, so amateurTamerAch at 3 sends three calls. Every entry is cleared after sending,
        // without waiting for a result.
        if(mOutbox.haHaHaAch) {
            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_hahaha));
            mOutbox.haHaHaAch = false;
        }
        if(mOutbox.muricaAch) {
            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_murica));
            mOutbox.muricaAch = false;
        }
        if(mOutbox.critEndAch) {
            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_crit_end_animal));
            mOutbox.critEndAch = false;
        }
        if(mOutbox.amateurTamerAch > 0) {
            for(int i = 0; i < mOutbox.amateurTamerAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_amateur_tamer), 1);
            }
            mOutbox.amateurTamerAch = 0;
        }
        if(mOutbox.mediocreTamerAch > 0) {
            for(int i = 0; i < mOutbox.mediocreTamerAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_mediocre_tamer), 1);
            }
            mOutbox.mediocreTamerAch = 0;
        }
        if(mOutbox.expertTamerAch > 0) {
            for(int i = 0; i < mOutbox.expertTamerAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_expert_tamer), 1);
            }
            mOutbox.expertTamerAch = 0;
        }
        if(mOutbox.bugManiacAch > 0) {
            for(int i = 0; i < mOutbox.bugManiacAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_bug_maniac), 1);
            }
            mOutbox.bugManiacAch = 0;
        }
        if(mOutbox.boldBirdCatcherAch > 0) {
            for(int i = 0; i < mOutbox.boldBirdCatcherAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_bold_bird_catcher), 1);
            }
            mOutbox.boldBirdCatcherAch = 0;
        }
        if(mOutbox.captainAhabAch > 0) {
            for(int i = 0; i < mOutbox.captainAhabAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_captain_ahab), 1);
            }
            mOutbox.captainAhabAch = 0;
        }
        if(mOutbox.steveIrwinAch > 0) {
            for(int i = 0; i < mOutbox.steveIrwinAch; i++) {
                Games.Achievements.increment(mGoogleApiClient,
                        getString(R.string.achievement_steve_irwin), 1);
            }
            mOutbox.steveIrwinAch = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);

        if(requestCode == RC_SIGN_IN) {
            // With both flags cleared, a later connection failure starts resolution again only
            // after another login tap.
            loginClicked = false;
            mResolvingConnectionFailure = false;
            if(responseCode == Activity.RESULT_OK) {
                mGoogleApiClient.connect();
            }
            else {
                BaseGameUtils.showActivityResultError(this, requestCode, responseCode,
                        R.string.signin_other_error);
            }
        }
        Log.d(TAG, "onActivityResult(" + requestCode + "," + responseCode + ","
                + intent);
        // Before billing setup in onConnected, there is no helper to pass results to.
        if(mHelper == null) {
            return;
        }

        if(!mHelper.handleActivityResult(requestCode, responseCode, intent)) {
            super.onActivityResult(requestCode, responseCode, intent);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if(!progressLoaded){
            // Stores the sign-in so the next launch connects straight from the title screen. The
            // static autoLogin is read from this preference only in onCreate.
            prefEditor.putBoolean(KEY_AUTO_LOGIN, true);
            prefEditor.apply();

            if(loggedInLF) {
                // The login screen's buttons hide as soon as the connection succeeds.
                mLoginFragment.setButtonsGone();
            }

            Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
            // A null player gives a placeholder name that matches neither special case.
            String name = (p == null) ? "???" : p.getDisplayName();

            // Accounts with special privileges
            if(name.equals("ExamplePlayerOne")) {
                resetBtnVisible = true;
                mTokens = true;
            } else if(name.equals("ExamplePlayerTwo")) {
                goodsSent = true;
            }

            if(loggedInMMF) {
                // The main-menu login button is hidden once the connection from there succeeds.
                mMainMenuFragment.setShowLoginButton(false);
            }

            // The check runs before the async load copies saved values into the fields, so it
            // still sees the offline catches.
            if(noAnimCollOffline()) {
                loadFromSnapshot(null, false);
            }
            else {
                Toast.makeText(this, getString(R.string.your_progress_will_be_uploaded),
                        Toast.LENGTH_LONG).show();
                loadFromSnapshot(null, true);
            }

            if (!mOutbox.isEmpty()) {
                actualUpdater();
            }

            // Billing is set up only here, after sign-in, because purchase payloads need the
            // player ID from this connection.
            mHelper = new IabHelper(this, decryptedPublicKey);
            mHelper.enableDebugLogging(false);

            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

                @Override
                public void onIabSetupFinished(IabResult result) {
                    // A setup failure shows an error; no receiver is registered and no inventory
                    // is queried.
                    if (!result.isSuccess()) {
                        complain("Problem setting up in-app billing: " + result);
                        return;
                    }
                    // The activity may have been destroyed while setup was running.
                    if(mHelper == null) {
                        return;
                    }

                    // Purchase updates from the store now reach receivedBroadcast, which queries
                    // the inventory again.
                    mBroadcastReceiver = new IabBroadcastReceiver(MainActivity.this);
                    IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    registerReceiver(mBroadcastReceiver, broadcastFilter);

                    try {
                        // This first query consumes any token pack that was paid for but not yet
                        // granted.
                        mHelper.queryInventoryAsync(mGotInventoryListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        complain("Error querying inventory. Another async operation in progress.");
                    }
                }

            });
        }
        // Set on every connection, including later ones where it is already true.
        progressLoaded = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed(): attempting to resolve");
        if(mResolvingConnectionFailure) {
            Log.d(TAG, "onConnectionFailed(): already resolving");
        } else {

            if (loginClicked || mAutoStartSignInFlow) {
                mAutoStartSignInFlow = false;
                loginClicked = false;
                mResolvingConnectionFailure = true;

                if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
                        connectionResult, RC_SIGN_IN, getString(R.string.signin_other_error))) {
                    mResolvingConnectionFailure = false;
                }
            }
            // The main-menu login button comes back whenever a connection fails after a login
            // started from that menu.
            if(loggedInMMF) {
                mMainMenuFragment.setShowLoginButton(true);
            }
        }
    }

    @Override
    public void onLoginButtonClickedMMF() {
        loggedInMMF = true;
        loginClicked = true;
        mGoogleApiClient.connect();
    }

    @Override
    public void onLogoutButtonClicked() {
        loginClicked = false;
        // signOut is issued before disconnect, while the client can still be connected.
        Games.signOut(mGoogleApiClient);

        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        prefEditor.putBoolean(KEY_AUTO_LOGIN, false);
        prefEditor.apply();
        pigeon = 0;
        rat = 0;
        tentCaterpillar = 0;
        monarchCaterpillar = 0;
        bat = 0;
        duck = 0;
        sparrow = 0;
        whiteTailedDeer = 0;
        sloth = 0;
        penguin = 0;
        sealBrownHorse = 0;
        arcticWolf = 0;
        brownBear = 0;
        rhino = 0;
        firefly = 0;
        swiftFox = 0;
        poisonDartFrog = 0;
        atlasBeetle = 0;
        grayWhale = 0;
        macaw = 0;
        treeKangaroo = 0;
        armadillo = 0;
        barbarySheep = 0;
        brownHyena = 0;
        hippopotamus = 0;
        giantAnteater = 0;
        goldenHamster = 0;
        mantaRay = 0;
        mountainZebra = 0;
        mountainGazelle = 0;
        blackWidowSpider = 0;
        africanElephant = 0;
        irrawaddyDolphin = 0;
        walrus = 0;
        greatWhiteShark = 0;
        polarBear = 0;
        blackFootedCat = 0;
        narrowStripedMongoose = 0;
        dugong = 0;
        hoodedSeal = 0;
        humboldtPenguin = 0;
        orientalSmallClawedOtter = 0;
        lion = 0;
        africanGrayParrot = 0;
        parmaWallaby = 0;
        crownedLemur = 0;
        mandrill = 0;
        binturong = 0;
        shoebill = 0;
        burmesePython = 0;
        hawaiianHoneycreeper = 0;
        goldStripedSalamander = 0;
        blackSpiderMonkey = 0;
        siameseFightingFish = 0;
        darwinsFrog = 0;
        rosaliaLongicorn = 0;
        spermWhale = 0;
        pudu = 0;
        kingColobus = 0;
        secretaryBird = 0;
        southernGroundHornbill = 0;
        blackBelliedWhistlingDuck = 0;
        dwarfCrocodile = 0;
        spinyDogfish = 0;
        alligatorSnappingTurtle = 0;
        komodoDragon = 0;
        marineIguana = 0;
        fireSalamander = 0;
        greaterSageGrouse = 0;
        baldEagle = 0;
        egyptianVulture = 0;
        volcanoRabbit = 0;
        bahamanRaccoon = 0;
        sunBear = 0;
        japaneseCrane = 0;
        dhole = 0;
        greenSeaTurtle = 0;
        blackbuck = 0;
        blackBreastedLeafTurtle = 0;
        caRedSidedGarterSnake = 0;
        giantPanda = 0;
        goliathFrog = 0;
        bairdsTapir = 0;
        przewalskisHorse = 0;
        numbat = 0;
        stellerSeaLion = 0;
        sokokeScopsOwl = 0;
        greatGreenMacaw = 0;
        africanWildDog = 0;
        eurasianBeaver = 0;
        blueIguana = 0;
        redRuffedLemur = 0;
        pinkPigeon = 0;
        whiteLion = 0;
        whiteTiger = 0;
        amurLeopard = 0;
        redPanda = 0;
        cottonTopTamarin = 0;
        pangolin = 0;
        angelshark = 0;
        // The menu display is refreshed with the zeroed balance.
        tokens = 0;
        mMainMenuFragment.setTokens();
        // Achievement-tracking flags are cleared, so the next account's save decides them on load.
        notIncrementViaPigeon = 0;
        notIncrementViaRat = 0;
        notIncrementViaTC = 0;
        notIncrementViaMC = 0;
        notIncrementViaBat = 0;
        notIncrementViaDuck = 0;
        notIncrementViaSparrow = 0;
        notIncrementViaWtD = 0;
        notIncrementViaSloth = 0;
        notIncrementViaPenguin = 0;
        notIncrementViaSBH = 0;
        notIncrementViaAW = 0;
        notIncrementViaBB = 0;
        notIncrementViaRhino = 0;
        notIncrementViaFirefly = 0;
        notIncrementViaSF = 0;
        notIncrementViaPDF = 0;
        notIncrementViaAB = 0;
        notIncrementViaGW = 0;
        notIncrementViaMacaw = 0;
        notIncrementViaTK = 0;
        notIncrementViaArmadillo = 0;
        notIncrementViaBS = 0;
        notIncrementViaBH = 0;
        notIncrementViaHippo = 0;
        notIncrementViaGA = 0;
        notIncrementViaGH = 0;
        notIncrementViaMR = 0;
        notIncrementViaMZ = 0;
        notIncrementViaMG = 0;
        notIncrementViaAE = 0;
        notIncrementViaID = 0;
        notIncrementViaWalrus = 0;
        notIncrementViaGWS = 0;
        notIncrementViaPB = 0;
        notIncrementViaBfC = 0;
        notIncrementViaNsM = 0;
        notIncrementViaDugong = 0;
        notIncrementViaHS = 0;
        notIncrementViaHP = 0;
        notIncrementViaOScO = 0;
        notIncrementViaLion = 0;
        notIncrementViaAGP = 0;
        notIncrementViaPW = 0;
        notIncrementViaCL = 0;
        notIncrementViaMandrill = 0;
        notIncrementViaBinturong = 0;
        notIncrementViaShoebill = 0;
        notIncrementViaBP = 0;
        notIncrementViaHH = 0;
        notIncrementViaGsS = 0;
        notIncrementViaBSM = 0;
        notIncrementViaSFF = 0;
        notIncrementViaDF = 0;
        notIncrementViaRL = 0;
        notIncrementViaSW = 0;
        notIncrementViaPudu = 0;
        notIncrementViaKC = 0;
        notIncrementViaSecBird = 0;
        notIncrementViaSGH = 0;
        notIncrementViaBbWD = 0;
        notIncrementViaDC = 0;
        notIncrementViaSD = 0;
        notIncrementViaAST = 0;
        notIncrementViaKD = 0;
        notIncrementViaMI = 0;
        notIncrementViaFS = 0;
        notIncrementViaGSg = 0;
        notIncrementViaBE = 0;
        notIncrementViaEV = 0;
        notIncrementViaVR = 0;
        notIncrementViaBR = 0;
        notIncrementViaSunBear = 0;
        notIncrementViaJC = 0;
        notIncrementViaDhole = 0;
        notIncrementViaGST = 0;
        notIncrementViaBlackbuck = 0;
        notIncrementViaBbLT = 0;
        notIncrementViaCARsGS = 0;
        notIncrementViaGP = 0;
        notIncrementViaGF = 0;
        notIncrementViaBT = 0;
        notIncrementViaPH = 0;
        notIncrementViaNumbat = 0;
        notIncrementViaSSL = 0;
        notIncrementViaSSO = 0;
        notIncrementViaGGM = 0;
        notIncrementViaAWD = 0;
        notIncrementViaEB = 0;
        notIncrementViaBI = 0;
        notIncrementViaRRL = 0;
        notIncrementViaPP = 0;
        notIncrementViaWL = 0;
        notIncrementViaWT = 0;
        notIncrementViaAL = 0;
        notIncrementViaRP = 0;
        notIncrementViaCtT = 0;
        notIncrementViaPangolin = 0;
        notIncrementViaAngelshark = 0;
        greatNet = 0;
        ultraNet = 0;
        masterNet = 0;
        incense = 0;
        repellent1 = 0;
        repellent2 = 0;
        // Without this, the next onConnected would skip loading.
        progressLoaded = false;
        mTokens = false;
        mMainMenuFragment.setShowLoginButton(true);
    }

    @Override
    public void openAnimals() {
        switchToFragment(mAnimalsCollectedFragment);
    }

    @Override
    public void openShop() {
        switchToFragment(mShopFragment);
    }

    @Override
    public void hatchAnimalFromEgg(String animal) {
        // Random token bonus between 1 and 2000
        int bonus = random.nextInt(2000) + 1;
        Toast.makeText(this, "+" + String.valueOf(bonus) + " tokens bonus!",
                Toast.LENGTH_SHORT).show();
        // nextInt(2000) yields 0 to 1999, so the bonus is 1 to 2000; a draw of 499 adds 500. The
        // new balance is saved only through captured below, and only while signed in.
        tokens = tokens + bonus;
        String message = "";
        int draw = 0;
        if (animal.equals("Brown Bear")) {
            brownBear = 1;
            message = message + "Brown Bear hatched!";
            draw = R.drawable.brown_bear_collected;
        }
        else if (animal.equals("Polar Bear")) {
            polarBear = 1;
            message = message + "Woah! Polar Bear hatched!";
            draw = R.drawable.polar_bear_collected;
        }
        else if (animal.equals("Giant Panda")) {
            giantPanda = 1;
            message = message + "Holy moly! Giant Panda hatched!";
            draw = R.drawable.giant_panda_collected;
        }
        else if (animal.equals("Sun Bear")) {
            sunBear = 1;
            message = message + "Holy moly! Sun Bear hatched!";
            draw = R.drawable.sun_bear_collected;
        }
        else if (animal.equals("Red Panda")) {
            redPanda = 1;
            message = message + "WOWZERS! Red Panda hatched!";
            draw = R.drawable.red_panda_collected;
        }
        else if (animal.equals("Black-footed Cat")) {
            blackFootedCat = 1;
            message = message + "Woah! Black-footed Cat hatched!";
            draw = R.drawable.black_footed_cat_collected;
        }
        else if (animal.equals("Lion")) {
            lion = 1;
            message = message + "Woah! Lion hatched!";
            draw = R.drawable.lion_collected;
        }
        else if (animal.equals("White Tiger")) {
            whiteTiger = 1;
            message = message + "Holy moly! White Tiger hatched!";
            draw = R.drawable.white_tiger_collected;
        }
        else if (animal.equals("White Lion")) {
            whiteLion = 1;
            message = message + "Holy moly! White Lion hatched!";
            draw = R.drawable.white_lion_collected;
        }
        else if (animal.equals("Amur Leopard")) {
            amurLeopard = 1;
            message = message + "WOWZERS! Amur Leopard hatched!";
            draw = R.drawable.amur_leopard_collected;
        }
        else if (animal.equals("Black Spider Monkey")) {
            blackSpiderMonkey = 1;
            message = message + "Woah! Black Spider Monkey hatched!";
            draw = R.drawable.black_spider_monkey_collected;
        }
        else if (animal.equals("Crowned Lemur")) {
            crownedLemur = 1;
            message = message + "Woah! Crowned Lemur hatched!";
            draw = R.drawable.crowned_lemur_collected;
        }
        else if (animal.equals("King Colobus")) {
            kingColobus = 1;
            message = message + "Woah! King Colobus hatched!";
            draw = R.drawable.king_colobus_collected;
        }
        else if (animal.equals("Mandrill")) {
            mandrill = 1;
            message = message + "Woah! Mandrill hatched!";
            draw = R.drawable.mandrill_collected;
        }
        else if (animal.equals("Red Ruffed Lemur")) {
            redRuffedLemur = 1;
            message = message + "Holy moly! Red Ruffed Lemur hatched!";
            draw = R.drawable.red_ruffed_lemur_collected;
        }
        else if (animal.equals("Cotton-top Tamarin")) {
            cottonTopTamarin = 1;
            message = message + "WOWZERS! Cotton-top Tamarin hatched!";
            draw = R.drawable.cottontop_tamarin_collected;
        }
        // While signed in, this recounts, sends queued achievements and saves the new animal and
        // balance. Offline it does nothing, and the catch waits for the next connection.
        captured();

        // Each hatch creates a new player for the cracking sound.
        MediaPlayer eggCracking = MediaPlayer.create(getApplicationContext(), R.raw.egg_cracking_sound);
        playSound(eggCracking);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Surprise!");
        alertDialogBuilder.setIcon(draw);
        alertDialogBuilder.setMessage(message);
        // The dialog can be closed only with Ok, whose handler does nothing but close it.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        switchToFragment(mAnimalsCollectedFragment);
    }

    @Override
    public void possessItem() {
        // Save Game
        if (greatNet == 1) {
            mSaveGame.updateProgress("Great Net", 1);
        }
        if (ultraNet == 1) {
            mSaveGame.updateProgress("Ultra Net", 1);
        }
        if (masterNet == 1) {
            mSaveGame.updateProgress("Master Net", 1);
        }
        if (incense == 1) {
            mSaveGame.updateProgress("Incense", 1);
        }
        if (repellent1 == 1) {
            mSaveGame.updateProgress("Repellent 1.0", 1);
        }
        if (repellent2 == 1) {
            mSaveGame.updateProgress("Repellent 2.0", 1);
        }
        mSaveGame.updateProgress("Tokens", tokens);
        saveSnapshot(null);
    }

    @Override
    public void beginGameplay() {
        // Show the scouting dialog and start the scouting runnable right away
        scoutLoadDialog.setCancelable(true);
        scoutLoadDialog.setMessage("Scouting for animals...");
        // The stopwatch starts now, so the loop's first run sees second 0. The dialog is shown
        // after posting, which works because the posted run waits until this method returns.
        startTime = SystemClock.uptimeMillis();
        mHandler.postDelayed(mRunnable, 0);
        scoutLoadDialog.show();
    }

    /**
     * Ends the scouting loop and starts a round. song.stop leaves the player unusable until it is
     * replaced; restartSong replaces it when the round ends. The pool follows the strongest active
     * repellent: Repellent 2.0 draws from the third pool, Repellent 1.0 from the second, and
     * otherwise the first pool is used.
     */
    private void scouting() {
        scoutLoadDialog.dismiss();
        mHandler.removeCallbacks(mRunnable);
        if (!vibrationOff) {
            animalAppeared.vibrate(500);
        }
        // Each appearance creates a new player for the sound.
        final MediaPlayer appearSound = MediaPlayer.create(getApplicationContext(), R.raw.appear_sound);
        appearSound.setVolume(0.6f, 0.6f);
        playSound(appearSound);
        song.stop();
        // Active repellents decide which pool the animal is drawn from
        if (repellent2 == 1) {
            // nextInt(length) gives 0 to length - 1, so every entry in a pool is equally likely,
            // and a name listed twice in a pool is twice as likely.
            animalRNG3 = AnimalRNG3.animals[random.nextInt(AnimalRNG3.animals.length)];
            // Clearing the two unused picks is required. These fields outlive the call, so a name
            // left from an earlier round would still match in the chain below.
            animalRNG1 = "";
            animalRNG2 = "";
        } else if (repellent1 == 1) {
            animalRNG2 = AnimalRNG2.animals[random.nextInt(AnimalRNG2.animals.length)];
            animalRNG1 = "";
            animalRNG3 = "";
        } else {
            animalRNG1 = AnimalRNG1.animals[random.nextInt(AnimalRNG1.animals.length)];
            animalRNG3 = "";
            animalRNG2 = "";
        }
        // The first matching name sets up the round: secs becomes the timer returned by
        // getTimerCount, and columns is set as well. Pigeon and Rat match only from the first
        // pool, and the next three only from the first two pools. For example, with Repellent 1.0
        // active the second pool might yield Bat; the other names are blank, so the Bat branch
        // sets 60 seconds and 3 columns.
        if (animalRNG1.equals("Pigeon")) {
            secs = 60;
            columns = 3;
            animal = "Pigeon";
        } else if (animalRNG1.equals("Rat")) {
            secs = 60;
            columns = 3;
            animal = "Rat";
        } else if (animalRNG1.equals("Tent Caterpillar") || animalRNG2.equals("Tent Caterpillar")) {
            secs = 60;
            columns = 3;
            animal = "Tent Caterpillar";
        } else if (animalRNG1.equals("Monarch Caterpillar") || animalRNG2.equals("Monarch Caterpillar")) {
            secs = 60;
            columns = 3;
            animal = "Monarch Caterpillar";
        } else if (animalRNG1.equals("Bat") || animalRNG2.equals("Bat")) {
            secs = 60;
            columns = 3;
            animal = "Bat";
        } else if (animalRNG1.equals("Sparrow") || animalRNG2.equals("Sparrow") || animalRNG3.equals("Sparrow")) {
            secs = 60;
            columns = 3;
            animal = "Sparrow";
        } else if (animalRNG1.equals("Duck") || animalRNG2.equals("Duck") || animalRNG3.equals("Duck")) {
            secs = 60;
            columns = 3;
            animal = "Duck";
        } else if (animalRNG1.equals("White-tailed Deer") || animalRNG2.equals("White-tailed Deer") || animalRNG3.equals("White-tailed Deer")) {
            secs = 60;
            columns = 3;
            animal = "White-tailed Deer";
        } else if (animalRNG1.equals("Sloth") || animalRNG2.equals("Sloth") || animalRNG3.equals("Sloth")) {
            secs = 60;
            columns = 3;
            animal = "Sloth";
        } else if (animalRNG1.equals("Penguin") || animalRNG2.equals("Penguin") || animalRNG3.equals("Penguin")) {
            secs = 60;
            columns = 3;
            animal = "Penguin";
        } else if (animalRNG1.equals("Seal Brown Horse") || animalRNG2.equals("Seal Brown Horse") || animalRNG3.equals("Seal Brown Horse")) {
            secs = 60;
            columns = 3;
            animal = "Seal Brown Horse";
        } else if (animalRNG1.equals("Arctic Wolf") || animalRNG2.equals("Arctic Wolf") || animalRNG3.equals("Arctic Wolf")) {
            secs = 60;
            columns = 3;
            animal = "Arctic Wolf";
        } else if (animalRNG1.equals("Brown Bear") || animalRNG2.equals("Brown Bear") || animalRNG3.equals("Brown Bear")) {
            secs = 60;
            columns = 3;
            animal = "Brown Bear";
        } else if (animalRNG1.equals("Rhino") || animalRNG2.equals("Rhino") || animalRNG3.equals("Rhino")) {
            secs = 60;
            columns = 3;
            animal = "Rhino";
        } else if (animalRNG1.equals("Swift Fox") || animalRNG2.equals("Swift Fox") || animalRNG3.equals("Swift Fox")) {
            secs = 60;
            columns = 3;
            animal = "Swift Fox";
        } else if (animalRNG1.equals("Poison Dart Frog") || animalRNG2.equals("Poison Dart Frog") || animalRNG3.equals("Poison Dart Frog")) {
            secs = 60;
            columns = 3;
            animal = "Poison Dart Frog";
        } else if (animalRNG1.equals("Firefly") || animalRNG2.equals("Firefly") || animalRNG3.equals("Firefly")) {
            secs = 60;
            columns = 3;
            animal = "Firefly";
        } else if (animalRNG1.equals("Atlas Beetle") || animalRNG2.equals("Atlas Beetle") || animalRNG3.equals("Atlas Beetle")) {
            secs = 60;
            columns = 3;
            animal = "Atlas Beetle";
        } else if (animalRNG1.equals("Gray Whale") || animalRNG2.equals("Gray Whale") || animalRNG3.equals("Gray Whale")) {
            secs = 60;
            columns = 3;
            animal = "Gray Whale";
        } else if (animalRNG1.equals("Macaw") || animalRNG2.equals("Macaw") || animalRNG3.equals("Macaw")) {
            secs = 60;
            columns = 3;
            animal = "Macaw";
        } else if (animalRNG1.equals("Polar Bear") || animalRNG2.equals("Polar Bear") || animalRNG3.equals("Polar Bear")) {
            secs = 40;
            columns = 3;
            animal = "Polar Bear";
        } else if (animalRNG1.equals("Secretary Bird") || animalRNG2.equals("Secretary Bird") || animalRNG3.equals("Secretary Bird")) {
            secs = 40;
            columns = 3;
            animal = "Secretary Bird";
        } else if (animalRNG1.equals("Tree Kangaroo") || animalRNG2.equals("Tree Kangaroo") || animalRNG3.equals("Tree Kangaroo")) {
            secs = 30;
            columns = 3;
            animal = "Tree Kangaroo";
        } else if (animalRNG1.equals("Armadillo") || animalRNG2.equals("Armadillo") || animalRNG3.equals("Armadillo")) {
            secs = 30;
            columns = 3;
            animal = "Armadillo";
        } else if (animalRNG1.equals("Barbary Sheep") || animalRNG2.equals("Barbary Sheep") || animalRNG3.equals("Barbary Sheep")) {
            secs = 30;
            columns = 3;
            animal = "Barbary Sheep";
        } else if (animalRNG1.equals("Brown Hyena") || animalRNG2.equals("Brown Hyena") || animalRNG3.equals("Brown Hyena")) {
            secs = 30;
            columns = 3;
            animal = "Brown Hyena";
        } else if (animalRNG1.equals("Hippopotamus") || animalRNG2.equals("Hippopotamus") || animalRNG3.equals("Hippopotamus")) {
            secs = 30;
            columns = 3;
            animal = "Hippopotamus";
        } else if (animalRNG1.equals("Giant Anteater") || animalRNG2.equals("Giant Anteater") || animalRNG3.equals("Giant Anteater")) {
            secs = 30;
            columns = 3;
            animal = "Giant Anteater";
        } else if (animalRNG1.equals("Golden Hamster") || animalRNG2.equals("Golden Hamster") || animalRNG3.equals("Golden Hamster")) {
            secs = 30;
            columns = 3;
            animal = "Golden Hamster";
        } else if (animalRNG1.equals("Manta Ray") || animalRNG2.equals("Manta Ray") || animalRNG3.equals("Manta Ray")) {
            secs = 30;
            columns = 3;
            animal = "Manta Ray";
        } else if (animalRNG1.equals("Mountain Zebra") || animalRNG2.equals("Mountain Zebra") || animalRNG3.equals("Mountain Zebra")) {
            secs = 30;
            columns = 3;
            animal = "Mountain Zebra";
        } else if (animalRNG1.equals("Mountain Gazelle") || animalRNG2.equals("Mountain Gazelle") || animalRNG3.equals("Mountain Gazelle")) {
            secs = 30;
            columns = 3;
            animal = "Mountain Gazelle";
        } else if (animalRNG1.equals("Black Widow Spider") || animalRNG2.equals("Black Widow Spider") || animalRNG3.equals("Black Widow Spider")) {
            secs = 30;
            columns = 3;
            animal = "Black Widow Spider";
        } else if (animalRNG1.equals("African Elephant") || animalRNG2.equals("African Elephant") || animalRNG3.equals("African Elephant")) {
            secs = 30;
            columns = 3;
            animal = "African Elephant";
        } else if (animalRNG1.equals("Irrawaddy Dolphin") || animalRNG2.equals("Irrawaddy Dolphin") || animalRNG3.equals("Irrawaddy Dolphin")) {
            secs = 30;
            columns = 3;
            animal = "Irrawaddy Dolphin";
        } else if (animalRNG1.equals("Walrus") || animalRNG2.equals("Walrus") || animalRNG3.equals("Walrus")) {
            secs = 30;
            columns = 3;
            animal = "Walrus";
        } else if (animalRNG1.equals("Great White Shark") || animalRNG2.equals("Great White Shark") || animalRNG3.equals("Great White Shark")) {
            secs = 30;
            columns = 3;
            animal = "Great White Shark";
        } else if (animalRNG1.equals("Black-footed Cat") || animalRNG2.equals("Black-footed Cat") || animalRNG3.equals("Black-footed Cat")) {
            secs = 30;
            columns = 3;
            animal = "Black-footed Cat";
        } else if (animalRNG1.equals("Narrow-striped Mongoose") || animalRNG2.equals("Narrow-striped Mongoose") || animalRNG3.equals("Narrow-striped Mongoose")) {
            secs = 30;
            columns = 3;
            animal = "Narrow-striped Mongoose";
        } else if (animalRNG1.equals("Dugong") || animalRNG2.equals("Dugong") || animalRNG3.equals("Dugong")) {
            secs = 25;
            columns = 3;
            animal = "Dugong";
        } else if (animalRNG1.equals("Hooded Seal") || animalRNG2.equals("Hooded Seal") || animalRNG3.equals("Hooded Seal")) {
            secs = 25;
            columns = 3;
            animal = "Hooded Seal";
        } else if (animalRNG1.equals("Humboldt Penguin") || animalRNG2.equals("Humboldt Penguin") || animalRNG3.equals("Humboldt Penguin")) {
            secs = 25;
            columns = 3;
            animal = "Humboldt Penguin";
        } else if (animalRNG1.equals("Oriental Small-clawed Otter") || animalRNG2.equals("Oriental Small-clawed Otter") || animalRNG3.equals("Oriental Small-clawed Otter")) {
            secs = 25;
            columns = 3;
            animal = "Oriental Small-clawed Otter";
        } else if (animalRNG1.equals("Lion") || animalRNG2.equals("Lion") || animalRNG3.equals("Lion")) {
            secs = 25;
            columns = 3;
            animal = "Lion";
        } else if (animalRNG1.equals("African Gray Parrot") || animalRNG2.equals("African Gray Parrot") || animalRNG3.equals("African Gray Parrot")) {
            secs = 25;
            columns = 3;
            animal = "African Gray Parrot";
        } else if (animalRNG1.equals("Parma Wallaby") || animalRNG2.equals("Parma Wallaby") || animalRNG3.equals("Parma Wallaby")) {
            secs = 25;
            columns = 3;
            animal = "Parma Wallaby";
        } else if (animalRNG1.equals("Crowned Lemur") || animalRNG2.equals("Crowned Lemur") || animalRNG3.equals("Crowned Lemur")) {
            secs = 25;
            columns = 3;
            animal = "Crowned Lemur";
        } else if (animalRNG1.equals("Mandrill") || animalRNG2.equals("Mandrill") || animalRNG3.equals("Mandrill")) {
            secs = 25;
            columns = 3;
            animal = "Mandrill";
        } else if (animalRNG1.equals("Binturong") || animalRNG2.equals("Binturong") || animalRNG3.equals("Binturong")) {
            secs = 25;
            columns = 3;
            animal = "Binturong";
        } else if (animalRNG1.equals("Shoebill") || animalRNG2.equals("Shoebill") || animalRNG3.equals("Shoebill")) {
            secs = 25;
            columns = 3;
            animal = "Shoebill";
        } else if (animalRNG1.equals("Burmese Python") || animalRNG2.equals("Burmese Python") || animalRNG3.equals("Burmese Python")) {
            secs = 25;
            columns = 3;
            animal = "Burmese Python";
        } else if (animalRNG1.equals("Hawaiian Honeycreeper") || animalRNG2.equals("Hawaiian Honeycreeper") || animalRNG3.equals("Hawaiian Honeycreeper")) {
            secs = 25;
            columns = 3;
            animal = "Hawaiian Honeycreeper";
        } else if (animalRNG1.equals("Gold-striped Salamander") || animalRNG2.equals("Gold-striped Salamander") || animalRNG3.equals("Gold-striped Salamander")) {
            secs = 25;
            columns = 3;
            animal = "Gold-striped Salamander";
        } else if (animalRNG1.equals("Black Spider Monkey") || animalRNG2.equals("Black Spider Monkey") || animalRNG3.equals("Black Spider Monkey")) {
            secs = 25;
            columns = 3;
            animal = "Black Spider Monkey";
        } else if (animalRNG1.equals("Siamese Fighting Fish") || animalRNG2.equals("Siamese Fighting Fish") || animalRNG3.equals("Siamese Fighting Fish")) {
            secs = 25;
            columns = 3;
            animal = "Siamese Fighting Fish";
        } else if (animalRNG1.equals("Darwin's Frog") || animalRNG2.equals("Darwin's Frog") || animalRNG3.equals("Darwin's Frog")) {
            secs = 25;
            columns = 3;
            animal = "Darwin's Frog";
        } else if (animalRNG1.equals("Rosalia Longicorn") || animalRNG2.equals("Rosalia Longicorn") || animalRNG3.equals("Rosalia Longicorn")) {
            secs = 20;
            columns = 3;
            animal = "Rosalia Longicorn";
        } else if (animalRNG1.equals("Sperm Whale") || animalRNG2.equals("Sperm Whale") || animalRNG3.equals("Sperm Whale")) {
            secs = 20;
            columns = 3;
            animal = "Sperm Whale";
        } else if (animalRNG1.equals("Pudu") || animalRNG2.equals("Pudu") || animalRNG3.equals("Pudu")) {
            secs = 20;
            columns = 3;
            animal = "Pudu";
        } else if (animalRNG1.equals("King Colobus") || animalRNG2.equals("King Colobus") || animalRNG3.equals("King Colobus")) {
            secs = 20;
            columns = 3;
            animal = "King Colobus";
        } else if (animalRNG1.equals("Southern Ground Hornbill") || animalRNG2.equals("Southern Ground Hornbill") || animalRNG3.equals("Southern Ground Hornbill")) {
            secs = 20;
            columns = 3;
            animal = "Southern Ground Hornbill";
        } else if (animalRNG1.equals("Black-bellied Whistling Duck") || animalRNG2.equals("Black-bellied Whistling Duck") || animalRNG3.equals("Black-bellied Whistling Duck")) {
            secs = 20;
            columns = 3;
            animal = "Black-bellied Whistling Duck";
        } else if (animalRNG1.equals("Dwarf Crocodile") || animalRNG2.equals("Dwarf Crocodile") || animalRNG3.equals("Dwarf Crocodile")) {
            secs = 20;
            columns = 3;
            animal = "Dwarf Crocodile";
        } else if (animalRNG1.equals("Spiny Dogfish") || animalRNG2.equals("Spiny Dogfish") || animalRNG3.equals("Spiny Dogfish")) {
            secs = 20;
            columns = 3;
            animal = "Spiny Dogfish";
        } else if (animalRNG1.equals("Alligator Snapping Turtle") || animalRNG2.equals("Alligator Snapping Turtle") || animalRNG3.equals("Alligator Snapping Turtle")) {
            secs = 20;
            columns = 3;
            animal = "Alligator Snapping Turtle";
        } else if (animalRNG1.equals("Komodo Dragon") || animalRNG2.equals("Komodo Dragon") || animalRNG3.equals("Komodo Dragon")) {
            secs = 20;
            columns = 3;
            animal = "Komodo Dragon";
        } else if (animalRNG1.equals("Marine Iguana") || animalRNG2.equals("Marine Iguana") || animalRNG3.equals("Marine Iguana")) {
            secs = 20;
            columns = 3;
            animal = "Marine Iguana";
        } else if (animalRNG1.equals("Fire Salamander") || animalRNG2.equals("Fire Salamander") || animalRNG3.equals("Fire Salamander")) {
            secs = 20;
            columns = 3;
            animal = "Fire Salamander";
        } else if (animalRNG1.equals("Greater Sage-grouse") || animalRNG2.equals("Greater Sage-grouse") || animalRNG3.equals("Greater Sage-grouse")) {
            secs = 20;
            columns = 3;
            animal = "Greater Sage-grouse";
        } else if (animalRNG1.equals("Bald Eagle") || animalRNG2.equals("Bald Eagle") || animalRNG3.equals("Bald Eagle")) {
            secs = 20;
            columns = 3;
            animal = "Bald Eagle";
        } else if (animalRNG1.equals("Egyptian Vulture") || animalRNG2.equals("Egyptian Vulture") || animalRNG3.equals("Egyptian Vulture")) {
            secs = 40;
            columns = 4;
            animal = "Egyptian Vulture";
        } else if (animalRNG1.equals("Volcano Rabbit") || animalRNG2.equals("Volcano Rabbit") || animalRNG3.equals("Volcano Rabbit")) {
            secs = 40;
            columns = 4;
            animal = "Volcano Rabbit";
        } else if (animalRNG1.equals("Bahaman Raccoon") || animalRNG2.equals("Bahaman Raccoon") || animalRNG3.equals("Bahaman Raccoon")) {
            secs = 40;
            columns = 4;
            animal = "Bahaman Raccoon";
        } else if (animalRNG1.equals("Sun Bear") || animalRNG2.equals("Sun Bear") || animalRNG3.equals("Sun Bear")) {
            secs = 40;
            columns = 4;
            animal = "Sun Bear";
        } else if (animalRNG1.equals("Japanese Crane") || animalRNG2.equals("Japanese Crane") || animalRNG3.equals("Japanese Crane")) {
            secs = 40;
            columns = 4;
            animal = "Japanese Crane";
        } else if (animalRNG1.equals("CA Red-sided Garter Snake") || animalRNG2.equals("CA Red-sided Garter Snake") || animalRNG3.equals("CA Red-sided Garter Snake")) {
            secs = 40;
            columns = 4;
            animal = "CA Red-sided Garter Snake";
        } else if (animalRNG1.equals("Pink Pigeon") || animalRNG2.equals("Pink Pigeon") || animalRNG3.equals("Pink Pigeon")) {
            secs = 40;
            columns = 4;
            animal = "Pink Pigeon";
        } else if (animalRNG1.equals("Blackbuck") || animalRNG2.equals("Blackbuck") || animalRNG3.equals("Blackbuck")) {
            secs = 40;
            columns = 4;
            animal = "Blackbuck";
        } else if (animalRNG1.equals("Black-breasted Leaf Turtle") || animalRNG2.equals("Black-breasted Leaf Turtle") || animalRNG3.equals("Black-breasted Leaf Turtle")) {
            secs = 40;
            columns = 4;
            animal = "Black-breasted Leaf Turtle";
        } else if (animalRNG1.equals("Goliath Frog") || animalRNG2.equals("Goliath Frog") || animalRNG3.equals("Goliath Frog")) {
            secs = 40;
            columns = 4;
            animal = "Goliath Frog";
        } else if (animalRNG1.equals("Giant Panda") || animalRNG2.equals("Giant Panda") || animalRNG3.equals("Giant Panda")) {
            secs = 40;
            columns = 4;
            animal = "Giant Panda";
        } else if (animalRNG1.equals("Dhole") || animalRNG2.equals("Dhole") || animalRNG3.equals("Dhole")) {
            secs = 40;
            columns = 4;
            animal = "Dhole";
        } else if (animalRNG1.equals("Green Sea Turtle") || animalRNG2.equals("Green Sea Turtle") || animalRNG3.equals("Green Sea Turtle")) {
            secs = 40;
            columns = 4;
            animal = "Green Sea Turtle";
        } else if (animalRNG1.equals("Baird's Tapir") || animalRNG2.equals("Baird's Tapir") || animalRNG3.equals("Baird's Tapir")) {
            secs = 40;
            columns = 4;
            animal = "Baird's Tapir";
        } else if (animalRNG1.equals("Przewalski's Horse") || animalRNG2.equals("Przewalski's Horse") || animalRNG3.equals("Przewalski's Horse")) {
            secs = 40;
            columns = 4;
            animal = "Przewalski's Horse";
        } else if (animalRNG1.equals("Numbat") || animalRNG2.equals("Numbat") || animalRNG3.equals("Numbat")) {
            secs = 40;
            columns = 4;
            animal = "Numbat";
        } else if (animalRNG1.equals("Steller Sea Lion") || animalRNG2.equals("Steller Sea Lion") || animalRNG3.equals("Steller Sea Lion")) {
            secs = 40;
            columns = 4;
            animal = "Steller Sea Lion";
        } else if (animalRNG1.equals("Sokoke Scops Owl") || animalRNG2.equals("Sokoke Scops Owl") || animalRNG3.equals("Sokoke Scops Owl")) {
            secs = 40;
            columns = 4;
            animal = "Sokoke Scops Owl";
        } else if (animalRNG1.equals("Great Green Macaw") || animalRNG2.equals("Great Green Macaw") || animalRNG3.equals("Great Green Macaw")) {
            secs = 40;
            columns = 4;
            animal = "Great Green Macaw";
        } else if (animalRNG1.equals("African Wild Dog") || animalRNG2.equals("African Wild Dog") || animalRNG3.equals("African Wild Dog")) {
            secs = 40;
            columns = 4;
            animal = "African Wild Dog";
        } else if (animalRNG1.equals("Eurasian Beaver") || animalRNG2.equals("Eurasian Beaver") || animalRNG3.equals("Eurasian Beaver")) {
            secs = 40;
            columns = 4;
            animal = "Eurasian Beaver";
        } else if (animalRNG1.equals("Blue Iguana") || animalRNG2.equals("Blue Iguana") || animalRNG3.equals("Blue Iguana")) {
            secs = 40;
            columns = 4;
            animal = "Blue Iguana";
        } else if (animalRNG1.equals("Red Ruffed Lemur") || animalRNG2.equals("Red Ruffed Lemur") || animalRNG3.equals("Red Ruffed Lemur")) {
            secs = 40;
            columns = 4;
            animal = "Red Ruffed Lemur";
        } else if (animalRNG1.equals("White Lion") || animalRNG2.equals("White Lion") || animalRNG3.equals("White Lion")) {
            secs = 35;
            columns = 4;
            animal = "White Lion";
        } else if (animalRNG1.equals("White Tiger") || animalRNG2.equals("White Tiger") || animalRNG3.equals("White Tiger")) {
            secs = 35;
            columns = 4;
            animal = "White Tiger";
        } else if (animalRNG1.equals("Red Panda") || animalRNG2.equals("Red Panda") || animalRNG3.equals("Red Panda")) {
            secs = 25;
            columns = 4;
            animal = "Red Panda";
        } else if (animalRNG1.equals("Amur Leopard") || animalRNG2.equals("Amur Leopard") || animalRNG3.equals("Amur Leopard")) {
            secs = 25;
            columns = 4;
            animal = "Amur Leopard";
        } else if (animalRNG1.equals("Cotton-top Tamarin") || animalRNG2.equals("Cotton-top Tamarin") || animalRNG3.equals("Cotton-top Tamarin")) {
            secs = 25;
            columns = 4;
            animal = "Cotton-top Tamarin";
        } else if (animalRNG1.equals("Pangolin") || animalRNG2.equals("Pangolin") || animalRNG3.equals("Pangolin")) {
            secs = 25;
            columns = 4;
            animal = "Pangolin";
        } else if (animalRNG1.equals("Angelshark") || animalRNG2.equals("Angelshark") || animalRNG3.equals("Angelshark")) {
            secs = 25;
            columns = 4;
            animal = "Angelshark";
        }

        // If the drawn name matched no branch, secs, columns and animal keep their previous values
        // and the round still opens.
        switchToFragment(mGameplayFragment);
    }

    @Override
    public void playSound(MediaPlayer sound) {
        if(!soundOff) {
            sound.start();
        }
    }

    @Override
    public int getTimerCount() {
        return secs;
    }

    // Fragment dismissed, so show the main menu
    @Override
    public void onScreenDismissed() {
        // Cleared so that the next back press on the menu asks to exit.
        backAFragment = false;
        switchToFragment(mMainMenuFragment);
    }

    @Override
    public void onGameplayDismissed() {
        // Prepare a fresh gameplay fragment for the next round
        mGameplayFragment = new GameplayFragment();
        mGameplayFragment.setListener(MainActivity.this);

        // Restart background music
        if (!soundOff) {
            restartSong();
        }

        boolean saveProgress = false;

        // Shows the 10-animal prompt once: its own flag is set and saved whatever the player
        // picks. Ok also sets the shared flag, which blocks the 50-animal prompt too. Ok's write
        // reaches mSaveGame after the save below has started, so that save includes it only if its
        // write has not yet run; otherwise the next save stores it.
        if (totalCollected == 10 && notDisplayRateDialog == 0  && notDisplayRateDialog10 == 0) {
            saveProgress = true;
            new AlertDialog.Builder(this).setTitle("How's your gaming experience so far?")
                    .setMessage("Please take a minute to rate my game by visiting the Google Play Store.")
                    .setCancelable(false).setNegativeButton("Not right now", null)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // Ok marks rating prompts as finished for good and opens the store
                            // page through a view intent.
                            notDisplayRateDialog = 1;
                            mSaveGame.updateProgress("Not Display Rate Dialog", 1);
                            Uri address = Uri
                                    .parse("https://play.google.com/store/apps/details?id=mimemex.zookeeper");
                            Intent browser = new Intent(Intent.ACTION_VIEW, address);
                            startActivity(browser);
                        }
                    }).create().show();
            notDisplayRateDialog10 = 1;
            mSaveGame.updateProgress("Not Display Rate Dialog 10", 1);
        }
        // Same one-time prompt, keyed to exactly 50 animals and using its own flag.
        if (totalCollected == 50 && notDisplayRateDialog == 0  && notDisplayRateDialog50 == 0){
            saveProgress = true;
            new AlertDialog.Builder(this).setTitle("How's your gaming experience so far?")
                    .setMessage("Please take a minute to rate my game by visiting the Google Play Store.")
                    .setCancelable(false).setNegativeButton("Not right now", null)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            notDisplayRateDialog = 1;
                            mSaveGame.updateProgress("Not Display Rate Dialog", 1);
                            Uri address = Uri
                                    .parse("https://play.google.com/store/apps/details?id=mimemex.zookeeper");
                            Intent browser = new Intent(Intent.ACTION_VIEW, address);
                            startActivity(browser);
                        }
                    }).create().show();

            notDisplayRateDialog50 = 1;
            mSaveGame.updateProgress("Not Display Rate Dialog 50", 1);
        }
        // The flags from both prompts go out in one save.
        if (saveProgress) {
            saveSnapshot(null);
        }
        // At exactly 100 animals the celebration shows each time, until its bubble is tapped,
        // because only that tap sets the flag.
        if (totalCollected == 100 && notDisplayCelebAvatar == 0){
            displayVictoryAvatar();}

        // Show the main menu again
        switchToFragment(mMainMenuFragment);
    }
    @Override
    public void captured() {
        if(isLoggedIn()){
            queryAnimals();
            actualUpdater();
            mSaveGame.updateProgress("Tokens", tokens);
            saveSnapshot(null);}
    }
    /**
     * True only when every animal field is 0; tokens and items are not considered.
     */
    private boolean noAnimCollOffline(){
        return(pigeon == 0 && rat == 0 && tentCaterpillar == 0 && monarchCaterpillar == 0 && bat == 0
                && duck == 0 && sparrow == 0 && whiteTailedDeer == 0 && sloth == 0 && penguin == 0
                && sealBrownHorse == 0 && arcticWolf == 0 && brownBear == 0 && rhino == 0 && firefly == 0
                && swiftFox == 0 && poisonDartFrog == 0 && atlasBeetle == 0 && grayWhale == 0 && macaw == 0
                && treeKangaroo == 0 && armadillo == 0 && barbarySheep == 0 && brownHyena == 0 && hippopotamus == 0
                && giantAnteater == 0 && goldenHamster == 0 && mantaRay == 0 && mountainZebra == 0
                && mountainGazelle == 0 && blackWidowSpider == 0 && africanElephant == 0 && irrawaddyDolphin == 0
                && walrus == 0 && greatWhiteShark == 0 && polarBear == 0 && blackFootedCat == 0
                && narrowStripedMongoose == 0 && dugong == 0 && hoodedSeal == 0 && humboldtPenguin == 0
                && orientalSmallClawedOtter == 0 && lion == 0 && africanGrayParrot == 0 && parmaWallaby == 0
                && crownedLemur == 0 && mandrill == 0 && binturong == 0 && shoebill == 0 && burmesePython == 0
                && hawaiianHoneycreeper == 0 && goldStripedSalamander == 0 && blackSpiderMonkey == 0
                && siameseFightingFish == 0 && darwinsFrog == 0 && rosaliaLongicorn == 0 && spermWhale == 0
                && pudu == 0 && kingColobus == 0 && secretaryBird == 0 && southernGroundHornbill == 0
                && blackBelliedWhistlingDuck == 0 && dwarfCrocodile == 0 && spinyDogfish == 0
                && alligatorSnappingTurtle == 0 && komodoDragon == 0 && marineIguana == 0 && fireSalamander == 0
                && greaterSageGrouse == 0 && baldEagle == 0 && egyptianVulture == 0 && volcanoRabbit == 0
                && bahamanRaccoon == 0 && sunBear == 0 && japaneseCrane == 0 && dhole == 0 && greenSeaTurtle == 0
                && blackbuck == 0 && blackBreastedLeafTurtle == 0 && caRedSidedGarterSnake == 0 && giantPanda == 0
                && goliathFrog == 0 && bairdsTapir == 0 && przewalskisHorse == 0 && numbat == 0 && stellerSeaLion == 0
                && sokokeScopsOwl == 0 && greatGreenMacaw == 0 && africanWildDog == 0 && eurasianBeaver == 0
                && blueIguana == 0 && redRuffedLemur == 0 && pinkPigeon == 0 && whiteLion == 0 && whiteTiger == 0
                && amurLeopard == 0 && redPanda == 0 && cottonTopTamarin == 0 && pangolin == 0 && angelshark == 0);
    }

    /**
     * Walks the collection screen's name list and counts each caught animal into totalCollected.
     * The first time an animal is seen, it queues that animal's achievement progress and writes
     * the animal and its notIncrementVia flag into mSaveGame. Finally it submits the count to the
     * leaderboard, which needs a connected client. A listed name that matches no branch is not
     * counted.
     */
    private void queryAnimals() {
    	// Starting from zero makes repeated calls recount instead of adding up.
    	totalCollected = 0;
    	
        for (int x=0; x<AnimalsCollectedFragment.animals.length; x++)
        {
        	String aniS = AnimalsCollectedFragment.animals[x];
        	if(aniS.equals("Pigeon"))
        	{
        		if(pigeon == 1)
        		{
        			totalCollected++;
        			// The flag check makes this block run once per animal across sessions, because
        			// the flag is saved with it.
        			if(notIncrementViaPigeon == 0) {
        				mOutbox.boldBirdCatcherAch++;
            			mSaveGame.updateProgress("Pigeon", 1);
            			notIncrementViaPigeon = 1;
            			mSaveGame.updateProgress("Not Increment Via Pigeon", 1);
        			}    			
        		}
        	}
        	else if(aniS.equals("Rat"))
        	{
        		if(rat == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaRat == 0) {
        				// Rat takes the incrementTamerAch path, which queues one step for each of
        				// the three tamer achievements at once.
        				incrementTamerAch();
            			mSaveGame.updateProgress("Rat", 1);
            			notIncrementViaRat = 1;
            			mSaveGame.updateProgress("Not Increment Via Rat", 1);
        			}    			
        		}
        	}
        	else if(aniS.equals("Tent Caterpillar"))
        	{
        		if(tentCaterpillar == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaTC == 0) {
        				// Tent Caterpillar is one of five names that add to bugManiacAch, together
        				// with Monarch Caterpillar, Firefly, Atlas Beetle and Rosalia Longicorn.
        				mOutbox.bugManiacAch++;
            			mSaveGame.updateProgress("Tent Caterpillar", 1);
            			notIncrementViaTC = 1;
            			mSaveGame.updateProgress("Not Increment Via TC", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Monarch Caterpillar"))
        	{
        		if(monarchCaterpillar == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMC == 0) {
        				mOutbox.bugManiacAch++;
            			mSaveGame.updateProgress("Monarch Caterpillar", 1);
            			notIncrementViaMC = 1;
            			mSaveGame.updateProgress("Not Increment Via MC", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Bat"))
        	{
        		if(bat == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBat == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("Bat", 1);
            			notIncrementViaBat = 1;
            			mSaveGame.updateProgress("Not Increment Via Bat", 1);
        			}    	       			
        		}
        	}
        	else if(aniS.equals("Duck"))
        	{
        		if(duck == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaDuck == 0) {
        				// Duck queues two different increments from one catch, bird-catcher and
        				// captainAhab; the outbox keeps them as separate counters.
        				mOutbox.boldBirdCatcherAch++;
        				mOutbox.captainAhabAch++;
            			mSaveGame.updateProgress("Duck", 1);
            			notIncrementViaDuck = 1;
            			mSaveGame.updateProgress("Not Increment Via Duck", 1);
        			}    		
        		}
        	}
        	else if(aniS.equals("Sparrow"))
        	{
        		if(sparrow == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSparrow == 0) {
        				mOutbox.boldBirdCatcherAch++;
            			mSaveGame.updateProgress("Sparrow", 1);
            			notIncrementViaSparrow = 1;
            			mSaveGame.updateProgress("Not Increment Via Sparrow", 1);
        			}    			
        		}
        	}
        	else if(aniS.equals("White-tailed Deer"))
        	{
        		if(whiteTailedDeer == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaWtD == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("White-tailed Deer", 1);
            			notIncrementViaWtD = 1;
            			mSaveGame.updateProgress("Not Increment Via WtD", 1);
        			}    				
        		}
        	}
        	else if(aniS.equals("Sloth"))
        	{
        		if(sloth == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSloth == 0) {
        				incrementTamerAch();
        				// Sloth queues the tamer steps and also a one-off unlock, whose flag stays
        				// true until actualUpdater sends it.
        				mOutbox.haHaHaAch = true;
						achievementToast(getString(R.string.achievement_hahaha_toast_text));
            			mSaveGame.updateProgress("Sloth", 1);
            			notIncrementViaSloth = 1;
            			mSaveGame.updateProgress("Not Increment Via Sloth", 1);
        			}    		   			
        		}
        	}
        	else if(aniS.equals("Penguin"))
        	{
        		if(penguin == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPenguin == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mOutbox.captainAhabAch++;
            			mSaveGame.updateProgress("Penguin", 1);
            			notIncrementViaPenguin = 1;
            			mSaveGame.updateProgress("Not Increment Via Penguin", 1);
        			}    			
        		}
        	}
        	else if(aniS.equals("Seal Brown Horse"))
        	{
        		if(sealBrownHorse == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSBH == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("Seal Brown Horse", 1);
            			notIncrementViaSBH = 1;
            			mSaveGame.updateProgress("Not Increment Via SBH", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Arctic Wolf"))
        	{
        		if(arcticWolf == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAW == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("Arctic Wolf", 1);
            			notIncrementViaAW = 1;
            			mSaveGame.updateProgress("Not Increment Via AW", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Brown Bear"))
        	{
        		if(brownBear == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBB == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("Brown Bear", 1);
            			notIncrementViaBB = 1;
            			mSaveGame.updateProgress("Not Increment Via BB", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Rhino"))
        	{
        		if(rhino == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaRhino == 0) {
        				incrementTamerAch();
            			mSaveGame.updateProgress("Rhino", 1);
            			notIncrementViaRhino = 1;
            			mSaveGame.updateProgress("Not Increment Via Rhino", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Firefly"))
        	{
        		if(firefly == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaFirefly == 0) {
        				mOutbox.bugManiacAch++;
        				mSaveGame.updateProgress("Firefly", 1);
        				notIncrementViaFirefly = 1;
        				mSaveGame.updateProgress("Not Increment Via Firefly", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Swift Fox"))
        	{
        		if(swiftFox == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSF == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Swift Fox", 1);
        				notIncrementViaSF = 1;
        				mSaveGame.updateProgress("Not Increment Via SF", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Poison Dart Frog"))
        	{
        		if(poisonDartFrog == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPDF == 0) {
        				// Poison Dart Frog adds one to steveIrwinAch.
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Poison Dart Frog", 1);
        				notIncrementViaPDF = 1;
        				mSaveGame.updateProgress("Not Increment Via PDF", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Atlas Beetle"))
        	{
        		if(atlasBeetle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAB == 0) {
        				mOutbox.bugManiacAch++;
        				mSaveGame.updateProgress("Atlas Beetle", 1);
        				notIncrementViaAB = 1;
        				mSaveGame.updateProgress("Not Increment Via AB", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Gray Whale"))
        	{
        		if(grayWhale == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGW == 0) {
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Gray Whale", 1);
        				notIncrementViaGW = 1;
        				mSaveGame.updateProgress("Not Increment Via GW", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Macaw"))
        	{
        		if(macaw == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMacaw == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Macaw", 1);
        				notIncrementViaMacaw = 1;
        				mSaveGame.updateProgress("Not Increment Via Macaw", 1);
        			}   	    			
        		}
        	}
        	else if(aniS.equals("Tree Kangaroo"))
        	{
        		if(treeKangaroo == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaTK == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Tree Kangaroo", 1);
        				notIncrementViaTK = 1;
        				mSaveGame.updateProgress("Not Increment Via TK", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Armadillo"))
        	{
        		if(armadillo == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaArmadillo == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Armadillo", 1);
        				notIncrementViaArmadillo = 1;
        				mSaveGame.updateProgress("Not Increment Via Armadillo", 1);
        			}    			
        		}
        	}
        	else if(aniS.equals("Barbary Sheep"))
        	{
        		if(barbarySheep == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBS == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Barbary Sheep", 1);
        				notIncrementViaBS = 1;
        				mSaveGame.updateProgress("Not Increment Via BS", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Brown Hyena"))
        	{
        		if(brownHyena == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBH == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Brown Hyena", 1);
        				notIncrementViaBH = 1;
        				mSaveGame.updateProgress("Not Increment Via BH", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Hippopotamus"))
        	{
        		if(hippopotamus == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaHippo == 0) {
        				// Hippopotamus queues both the tamer steps and a captainAhab step.
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Hippopotamus", 1);
        				notIncrementViaHippo = 1;
        				mSaveGame.updateProgress("Not Increment Via Hippo", 1);
        			}   	    			
        		}
        	}
        	else if(aniS.equals("Giant Anteater"))
        	{
        		if(giantAnteater == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGA == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Giant Anteater", 1);
        				notIncrementViaGA = 1;
        				mSaveGame.updateProgress("Not Increment Via GA", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Golden Hamster"))
        	{
        		if(goldenHamster == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGH == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Golden Hamster", 1);
        				notIncrementViaGH = 1;
        				mSaveGame.updateProgress("Not Increment Via GH", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Manta Ray"))
        	{
        		if(mantaRay == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMR == 0) {
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Manta Ray", 1);
        				notIncrementViaMR = 1;
        				mSaveGame.updateProgress("Not Increment Via MR", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Mountain Zebra"))
        	{
        		if(mountainZebra == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMZ == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Mountain Zebra", 1);
        				notIncrementViaMZ = 1;
        				mSaveGame.updateProgress("Not Increment Via MZ", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Mountain Gazelle"))
        	{
        		if(mountainGazelle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMG == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Mountain Gazelle", 1);
        				notIncrementViaMG = 1;
        				mSaveGame.updateProgress("Not Increment Via MG", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Black Widow Spider"))
        	{
        		if(blackWidowSpider == 1)
        		{
        			totalCollected++;
        			// This branch counts and saves the animal without checking a flag or adding
        			// achievement progress, so it writes on every call.
        			mSaveGame.updateProgress("Black Widow Spider", 1);		
        		}
        	}
        	else if(aniS.equals("African Elephant"))
        	{
        		if(africanElephant == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAE == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("African Elephant", 1);
        				notIncrementViaAE = 1;
        				mSaveGame.updateProgress("Not Increment Via AE", 1);
        			}    	    			
        		}
        	}
        	else if(aniS.equals("Irrawaddy Dolphin")) 
        	{
        		if(irrawaddyDolphin == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaID == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Irrawaddy Dolphin", 1);
        				notIncrementViaID = 1;
        				mSaveGame.updateProgress("Not Increment Via ID", 1);
        			}    	  			
        		}
        	}
        	else if(aniS.equals("Walrus"))
        	{
        		if(walrus == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaWalrus == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Walrus", 1);
        				notIncrementViaWalrus = 1;
        				mSaveGame.updateProgress("Not Increment Via Walrus", 1);
        			}    	  			
        		}
        	}
        	else if(aniS.equals("Great White Shark"))
        	{
        		if(greatWhiteShark == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGWS == 0) {
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Great White Shark", 1);
        				notIncrementViaGWS = 1;
        				mSaveGame.updateProgress("Not Increment Via GWS", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Polar Bear"))
        	{
        		if(polarBear == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPB == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Polar Bear", 1);
        				notIncrementViaPB = 1;
        				mSaveGame.updateProgress("Not Increment Via PB", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Black-footed Cat"))
        	{
        		if(blackFootedCat == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBfC == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Black-footed Cat", 1);
        				notIncrementViaBfC = 1;
        				mSaveGame.updateProgress("Not Increment Via BfC", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Narrow-striped Mongoose"))
        	{
        		if(narrowStripedMongoose == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaNsM == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Narrow-striped Mongoose", 1);
        				notIncrementViaNsM = 1;
        				mSaveGame.updateProgress("Not Increment Via NsM", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Dugong"))
        	{
        		if(dugong == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaDugong == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Dugong", 1);
        				notIncrementViaDugong = 1;
        				mSaveGame.updateProgress("Not Increment Via Dugong", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Hooded Seal"))
        	{
        		if(hoodedSeal == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaHS == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Hooded Seal", 1);
        				notIncrementViaHS = 1;
        				mSaveGame.updateProgress("Not Increment Via HS", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Humboldt Penguin"))
        	{
        		if(humboldtPenguin == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaHP == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Humboldt Penguin", 1);
        				notIncrementViaHP = 1;
        				mSaveGame.updateProgress("Not Increment Via HP", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Oriental Small-clawed Otter"))
        	{
        		if(orientalSmallClawedOtter == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaOScO == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Oriental Small-clawed Otter", 1);
        				notIncrementViaOScO = 1;
        				mSaveGame.updateProgress("Not Increment Via OScO", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Lion"))
        	{
        		if(lion == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaLion == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Lion", 1);
        				notIncrementViaLion = 1;
        				mSaveGame.updateProgress("Not Increment Via Lion", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("African Gray Parrot"))
        	{
        		if(africanGrayParrot == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAGP == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("African Gray Parrot", 1);
        				notIncrementViaAGP = 1;
        				mSaveGame.updateProgress("Not Increment Via AGP", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Parma Wallaby"))
        	{
        		if(parmaWallaby == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPW == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Parma Wallaby", 1);
        				notIncrementViaPW = 1;
        				mSaveGame.updateProgress("Not Increment Via PW", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Crowned Lemur"))
        	{
        		if(crownedLemur == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaCL == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Crowned Lemur", 1);
        				notIncrementViaCL = 1;
        				mSaveGame.updateProgress("Not Increment Via CL", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Mandrill"))
        	{
        		if(mandrill == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMandrill == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Mandrill", 1);
        				notIncrementViaMandrill = 1;
        				mSaveGame.updateProgress("Not Increment Via Mandrill", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Binturong"))
        	{
        		if(binturong == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBinturong == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Binturong", 1);
        				notIncrementViaBinturong = 1;
        				mSaveGame.updateProgress("Not Increment Via Binturong", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Shoebill"))
        	{
        		if(shoebill == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaShoebill == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Shoebill", 1);
        				notIncrementViaShoebill = 1;
        				mSaveGame.updateProgress("Not Increment Via Shoebill", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Burmese Python"))
        	{
        		if(burmesePython == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBP == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Burmese Python", 1);
        				notIncrementViaBP = 1;
        				mSaveGame.updateProgress("Not Increment Via BP", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Hawaiian Honeycreeper"))
        	{
        		if(hawaiianHoneycreeper == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaHH == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Hawaiian Honeycreeper", 1);
        				notIncrementViaHH = 1;
        				mSaveGame.updateProgress("Not Increment Via HH", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Gold-striped Salamander"))
        	{
        		if(goldStripedSalamander == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGsS == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Gold-striped Salamander", 1);
        				notIncrementViaGsS = 1;
        				mSaveGame.updateProgress("Not Increment Via GsS", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Black Spider Monkey"))
        	{
        		if(blackSpiderMonkey == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBSM == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Black Spider Monkey", 1);
        				notIncrementViaBSM = 1;
        				mSaveGame.updateProgress("Not Increment Via BSM", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Siamese Fighting Fish"))
        	{
        		if(siameseFightingFish == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSFF == 0) {
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Siamese Fighting Fish", 1);
        				notIncrementViaSFF = 1;
        				mSaveGame.updateProgress("Not Increment Via SFF", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Darwin's Frog"))
        	{
        		if(darwinsFrog == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaDF == 0) {
        				// Darwin's Frog adds to two counters, steveIrwinAch and captainAhabAch.
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Darwin's Frog", 1);
        				notIncrementViaDF = 1;
        				mSaveGame.updateProgress("Not Increment Via DF", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Rosalia Longicorn"))
        	{
        		if(rosaliaLongicorn == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaRL == 0) {
        				mOutbox.bugManiacAch++;
        				mSaveGame.updateProgress("Rosalia Longicorn", 1);
        				notIncrementViaRL = 1;
        				mSaveGame.updateProgress("Not Increment Via RL", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Sperm Whale"))
        	{
        		if(spermWhale == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSW == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Sperm Whale", 1);
        				notIncrementViaSW = 1;
        				mSaveGame.updateProgress("Not Increment Via SW", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Pudu"))
        	{
        		if(pudu == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPudu == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Pudu", 1);
        				notIncrementViaPudu = 1;
        				mSaveGame.updateProgress("Not Increment Via Pudu", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("King Colobus"))
        	{
        		if(kingColobus == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaKC == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("King Colobus", 1);
        				notIncrementViaKC = 1;
        				mSaveGame.updateProgress("Not Increment Via KC", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Secretary Bird"))
        	{
        		if(secretaryBird == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSecBird == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Secretary Bird", 1);
        				notIncrementViaSecBird = 1;
        				mSaveGame.updateProgress("Not Increment Via SecBird", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Southern Ground Hornbill"))
        	{
        		if(southernGroundHornbill == 1)
        		{
        			totalCollected++;		
        			if(notIncrementViaSGH == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Southern Ground Hornbill", 1);
        				notIncrementViaSGH = 1;
        				mSaveGame.updateProgress("Not Increment Via SGH", 1);
        			}  
        		}
        	}
        	else if(aniS.equals("Black-bellied Whistling Duck"))
        	{
        		if(blackBelliedWhistlingDuck == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBbWD == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Black-bellied Whistling Duck", 1);
        				notIncrementViaBbWD = 1;
        				mSaveGame.updateProgress("Not Increment Via BbWD", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Dwarf Crocodile"))
        	{
        		if(dwarfCrocodile == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaDC == 0) {
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Dwarf Crocodile", 1);
        				notIncrementViaDC = 1;
        				mSaveGame.updateProgress("Not Increment Via DC", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Spiny Dogfish"))
        	{
        		if(spinyDogfish == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSD == 0) {
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Spiny Dogfish", 1);
        				notIncrementViaSD = 1;
        				mSaveGame.updateProgress("Not Increment Via SD", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Alligator Snapping Turtle"))
        	{
        		if(alligatorSnappingTurtle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAST == 0) {
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Alligator Snapping Turtle", 1);
        				notIncrementViaAST = 1;
        				mSaveGame.updateProgress("Not Increment Via AST", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Komodo Dragon"))
        	{
        		if(komodoDragon == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaKD == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Komodo Dragon", 1);
        				notIncrementViaKD = 1;
        				mSaveGame.updateProgress("Not Increment Via KD", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Marine Iguana"))
        	{
        		if(marineIguana == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaMI == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Marine Iguana", 1);
        				notIncrementViaMI = 1;
        				mSaveGame.updateProgress("Not Increment Via MI", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Fire Salamander"))
        	{
        		if(fireSalamander == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaFS == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Fire Salamander", 1);
        				notIncrementViaFS = 1;
        				mSaveGame.updateProgress("Not Increment Via FS", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Greater Sage-grouse"))
        	{
        		if(greaterSageGrouse == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGSg == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Greater Sage-grouse", 1);
        				notIncrementViaGSg = 1;
        				mSaveGame.updateProgress("Not Increment Via GSg", 1);
        			}
        		}
        	}
        	else if(aniS.equals("Bald Eagle"))
        	{
        		if(baldEagle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBE == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				// Bald Eagle queues a one-off unlock as well as the bird counter.
        				mOutbox.muricaAch = true;
						achievementToast(getString(R.string.achievement_murica_toast_text));
        				mSaveGame.updateProgress("Bald Eagle", 1);
        				notIncrementViaBE = 1;
        				mSaveGame.updateProgress("Not Increment Via BE", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Egyptian Vulture"))
        	{
        		if(egyptianVulture == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaEV == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Egyptian Vulture", 1);
        				notIncrementViaEV = 1;
        				mSaveGame.updateProgress("Not Increment Via EV", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Volcano Rabbit"))
        	{
        		if(volcanoRabbit == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaVR == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Volcano Rabbit", 1);
        				notIncrementViaVR = 1;
        				mSaveGame.updateProgress("Not Increment Via VR", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Bahaman Raccoon"))
        	{
        		if(bahamanRaccoon == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBR == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Bahaman Raccoon", 1);
        				notIncrementViaBR = 1;
        				mSaveGame.updateProgress("Not Increment Via BR", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Sun Bear"))
        	{
        		if(sunBear == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSunBear == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Sun Bear", 1);
        				notIncrementViaSunBear = 1;
        				mSaveGame.updateProgress("Not Increment Via SunBear", 1);
        			}
        		}
        	}
        	else if(aniS.equals("Japanese Crane"))
        	{
        		if(japaneseCrane == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaJC == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Japanese Crane", 1);
        				notIncrementViaJC = 1;
        				mSaveGame.updateProgress("Not Increment Via JC", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Dhole"))
        	{
        		if(dhole == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaDhole == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Dhole", 1);
        				notIncrementViaDhole = 1;
        				mSaveGame.updateProgress("Not Increment Via Dhole", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Green Sea Turtle"))
        	{
        		if(greenSeaTurtle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGST == 0) {
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Green Sea Turtle", 1);
        				notIncrementViaGST = 1;
        				mSaveGame.updateProgress("Not Increment Via GST", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Blackbuck"))
        	{
        		if(blackbuck == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBlackbuck == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Blackbuck", 1);
        				notIncrementViaBlackbuck = 1;
        				mSaveGame.updateProgress("Not Increment Via Blackbuck", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Black-breasted Leaf Turtle"))
        	{
        		if(blackBreastedLeafTurtle == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBbLT == 0) {
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Black-breasted Leaf Turtle", 1);
        				notIncrementViaBbLT = 1;
        				mSaveGame.updateProgress("Not Increment Via BbLT", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("CA Red-sided Garter Snake"))
        	{
        		if(caRedSidedGarterSnake == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaCARsGS == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("CA Red-sided Garter Snake", 1);
        				notIncrementViaCARsGS = 1;
        				mSaveGame.updateProgress("Not Increment Via CARsGS", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Giant Panda"))
        	{
        		if(giantPanda == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGP == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Giant Panda", 1);
        				notIncrementViaGP = 1;
        				mSaveGame.updateProgress("Not Increment Via GP", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Goliath Frog"))
        	{
        		if(goliathFrog == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGF == 0) {
        				mOutbox.steveIrwinAch++;
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Goliath Frog", 1);
        				notIncrementViaGF = 1;
        				mSaveGame.updateProgress("Not Increment Via GF", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Baird's Tapir"))
        	{
        		if(bairdsTapir == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBT == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Baird's Tapir", 1);
        				notIncrementViaBT = 1;
        				mSaveGame.updateProgress("Not Increment Via BT", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Przewalski's Horse"))
        	{
        		if(przewalskisHorse == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPH == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Przewalski's Horse", 1);
        				notIncrementViaPH = 1;
        				mSaveGame.updateProgress("Not Increment Via PH", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Numbat"))
        	{
        		if(numbat == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaNumbat == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Numbat", 1);
        				notIncrementViaNumbat = 1;
        				mSaveGame.updateProgress("Not Increment Via Numbat", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Steller Sea Lion"))
        	{
        		if(stellerSeaLion == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSSL == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Steller Sea Lion", 1);
        				notIncrementViaSSL = 1;
        				mSaveGame.updateProgress("Not Increment Via SSL", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Sokoke Scops Owl"))
        	{
        		if(sokokeScopsOwl == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaSSO == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Sokoke Scops Owl", 1);
        				notIncrementViaSSO = 1;
        				mSaveGame.updateProgress("Not Increment Via SSO", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Great Green Macaw"))
        	{
        		if(greatGreenMacaw == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaGGM == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Great Green Macaw", 1);
        				notIncrementViaGGM = 1;
        				mSaveGame.updateProgress("Not Increment Via GGM", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("African Wild Dog"))
        	{
        		if(africanWildDog == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAWD == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("African Wild Dog", 1);
        				notIncrementViaAWD = 1;
        				mSaveGame.updateProgress("Not Increment Via AWD", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Eurasian Beaver"))
        	{
        		if(eurasianBeaver == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaEB == 0) {
        				incrementTamerAch();
        				mOutbox.captainAhabAch++;
        				mSaveGame.updateProgress("Eurasian Beaver", 1);
        				notIncrementViaEB = 1;
        				mSaveGame.updateProgress("Not Increment Via EB", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Blue Iguana"))
        	{
        		if(blueIguana == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaBI == 0) {
        				mOutbox.steveIrwinAch++;
        				mSaveGame.updateProgress("Blue Iguana", 1);
        				notIncrementViaBI = 1;
        				mSaveGame.updateProgress("Not Increment Via BI", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Red Ruffed Lemur"))
        	{
        		if(redRuffedLemur == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaRRL == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("Red Ruffed Lemur", 1);
        				notIncrementViaRRL = 1;
        				mSaveGame.updateProgress("Not Increment Via RRL", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Pink Pigeon"))
        	{
        		if(pinkPigeon == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPP == 0) {
        				mOutbox.boldBirdCatcherAch++;
        				mSaveGame.updateProgress("Pink Pigeon", 1);
        				notIncrementViaPP = 1;
        				mSaveGame.updateProgress("Not Increment Via PP", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("White Lion"))
        	{
        		if(whiteLion == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaWL == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("White Lion", 1);
        				notIncrementViaWL = 1;
        				mSaveGame.updateProgress("Not Increment Via WL", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("White Tiger"))
        	{
        		if(whiteTiger == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaWT == 0) {
        				incrementTamerAch();
        				mSaveGame.updateProgress("White Tiger", 1);
        				notIncrementViaWT = 1;
        				mSaveGame.updateProgress("Not Increment Via WT", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Amur Leopard"))
        	{
        		if(amurLeopard == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAL == 0) {
        				incrementTamerAch();
        				// Five animals queue critEndAch, and all of them set the same flag, so
        				// however many are caught before a send, only one unlock goes out.
        				mOutbox.critEndAch = true;
						achievementToast(getString(R.string.achievement_crit_end_animal_toast_text));
        				mSaveGame.updateProgress("Amur Leopard", 1);
        				notIncrementViaAL = 1;
        				mSaveGame.updateProgress("Not Increment Via AL", 1);
        			}  	  			
        		}
        	}
        	else if(aniS.equals("Red Panda"))
        	{
        		if(redPanda == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaRP == 0) {
        				incrementTamerAch();
        				mOutbox.critEndAch = true;
						achievementToast(getString(R.string.achievement_crit_end_animal_toast_text));
        				mSaveGame.updateProgress("Red Panda", 1);
        				notIncrementViaRP = 1;
        				mSaveGame.updateProgress("Not Increment Via RP", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Cotton-top Tamarin"))
        	{
        		if(cottonTopTamarin == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaCtT == 0) {
        				incrementTamerAch();
        				mOutbox.critEndAch = true;
						achievementToast(getString(R.string.achievement_crit_end_animal_toast_text));
        				mSaveGame.updateProgress("Cotton-top Tamarin", 1);
        				notIncrementViaCtT = 1;
        				mSaveGame.updateProgress("Not Increment Via CtT", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Pangolin"))
        	{
        		if(pangolin == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaPangolin == 0) {
        				incrementTamerAch();
        				mOutbox.critEndAch = true;
						achievementToast(getString(R.string.achievement_crit_end_animal_toast_text));
        				mSaveGame.updateProgress("Pangolin", 1);
        				notIncrementViaPangolin = 1;
        				mSaveGame.updateProgress("Not Increment Via Pangolin", 1);
        			}   	  			
        		}
        	}
        	else if(aniS.equals("Angelshark"))
        	{
        		if(angelshark == 1)
        		{
        			totalCollected++;
        			if(notIncrementViaAngelshark == 0) {
        				// Angelshark is the one critEndAch animal without tamer steps; it adds to
        				// captainAhabAch instead.
        				mOutbox.captainAhabAch++;
        				mOutbox.critEndAch = true;
						achievementToast(getString(R.string.achievement_crit_end_animal_toast_text));
        				mSaveGame.updateProgress("Angelshark", 1);
        				notIncrementViaAngelshark = 1;
        				mSaveGame.updateProgress("Not Increment Via Angelshark", 1);
        			}   	  			
        		}
        	}
        }
        
        // Submits the latest count; this needs a connected client.
        Games.Leaderboards.submitScore(mGoogleApiClient,
				getString(R.string.leaderboard_animals_collected), totalCollected);
    }
    
    /**
     * One catch that takes this path queues three increments, one for each tamer achievement.
     */
    private void incrementTamerAch() {
    	mOutbox.amateurTamerAch++;
		mOutbox.mediocreTamerAch++;
		mOutbox.expertTamerAch++;
    }

    @Override
    public void resetProgress()
    {
    	mSaveGame.zero();
    	saveSnapshot(null);
    	
    	Toast.makeText(this, "TEMPORARY BUTTON: USER PROGRESS RESETTED. " +
         				"RE-LOGIN TO UPDATE.",
         				Toast.LENGTH_SHORT).show();
    }

	
	@Override
	public void onBackPressed() {
		if(backAFragment) {
			onScreenDismissed();
		}
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle("Just to confirm...")
		    .setMessage("Are you sure you want to exit Safari World?")
		    .setNegativeButton(android.R.string.no, null)
		    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface arg0, int arg1) {
		            System.exit(0);
		        }
		    }).create().show();
		}
	}
	
}
