package mimemex.zookeeper;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import com.google.android.gms.common.api.GoogleApiClient;

import mimemex.zookeeper.util.IabBroadcastReceiver;
import mimemex.zookeeper.util.IabHelper;
import java.util.Random;

/**
 * The activity is the single callback target for each fragment's Listener, for GoogleApiClient
 * connection events and for billing broadcasts. Each interface's methods must be implemented here.
 */
public class MainActivity extends FragmentActivity implements BrandFragment.Listener, TitleFragment.Listener,
         LoadFragment.Listener, LoginFragment.Listener, GameplayFragment.Listener, MainMenuFragment.Listener,
         AnimalsCollectedFragment.Listener, ShopFragment.Listener, GoogleApiClient.ConnectionCallbacks,
         GoogleApiClient.OnConnectionFailedListener, IabBroadcastReceiver.IabBroadcastListener {

    /**
     * Static state is shared by every fragment and survives activity recreation, but it resets
     * when the process is killed. Anything that must persist has to be written out separately.
     */
    public static int tokens;
    public static int columns;
    public static boolean autoLogin = false;
    public static boolean avatarLF = false;
    public static boolean avatarACF = false;
    public static boolean backAFragment = false;
    public static boolean soundOff = false;
    public static boolean vibrationOff = false;
    public static boolean fadeInAnim = true;


    /**
     * Pending achievement updates, held until they can be sent. The booleans are one-off unlocks
     * and the ints are step counts. As a non-static inner class, it can only be created through a
     * MainActivity instance.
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
         * This must list every field of the outbox. A field left out here would be treated as
         * empty, and its pending value would be passed over. Only exact zero counts as empty, so a
         * negative count reports as pending.
         */
        boolean isEmpty() {
            return !haHaHaAch && !muricaAch && !critEndAch && amateurTamerAch == 0
                && mediocreTamerAch == 0 && expertTamerAch == 0 && bugManiacAch == 0 &&
                    boldBirdCatcherAch == 0 && captainAhabAch == 0 && steveIrwinAch == 0;
        }
    }

    /**
     * Package-private, so other classes in this package read the same limit of 3.
     */
    static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
    /**
     * Request codes must stay distinct from each other and from RC_RESOLVE, RC_UNUSED and
     * RC_LOAD_SNAPSHOT. A shared value would make two results indistinguishable when they come
     * back to the activity.
     */
    private static final int RC_REQUEST = 10001;
    private static final int RC_SAVE_SNAPSHOT = 9004;
    private static final int RC_SIGN_IN = 9001;
    /**
     * Package-private product ID strings. Keeping them in one place means every reference in the
     * package uses the same spelling.
     */
    static final String SKU_FIVE_THOUSAND = "dg_five_thousand";
    static final String SKU_TEN_THOUSAND = "dg_ten_thousand";
    static final String SKU_THOUSAND = "dg_thousand";

    /**
     * One static count per animal species, starting at 0. Code in any class can read and change
     * them, and nothing here limits their range.
     */
    public static String animal;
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
     * Item counts share the same static lifetime as the animal counts, starting at 0.
     */
    public static int greatNet = 0;
    public static int ultraNet = 0;
    public static int masterNet = 0;
    public static int incense = 0;
    public static int repellent1 = 0;
    public static int repellent2 = 0;
    public static boolean resetBtnVisible = false;
    public static boolean gameplay = false;

    private PopupWindow speechBubCelebration;

    AnimalsCollectedFragment mAnimalsCollectedFragment;
    BrandFragment mBrandFragment;
    IabBroadcastReceiver mBroadcastReceiver;
    GameplayFragment mGameplayFragment;
    private GoogleApiClient mGoogleApiClient;
    IabHelper mHelper;
    LoadFragment mLoadFragment;
    ShopFragment mShopFragment;
    TitleFragment mTitleFragment;

    private Random random;
    private int secs;

    private FrameLayout fragmentContainer;

    /**
     * Blank final fields. Java requires every constructor to assign each of these exactly once, so
     * a new constructor must set them, as well as TAG.
     */
    private final String KEY_AUTO_LOGIN;
    private final String KEY_AVATAR_LF;
    private final String KEY_AVATAR_ACF;
    private SharedPreferences.Editor prefEditor;
    private int totalCollected;
    private boolean resumeFromMinimizing;
    private boolean clientConnection;
    /**
     * Per-animal counters held on the activity instance. Unlike the static animal counts above, a
     * recreated activity starts these at 0 again while the static counts carry over.
     */
    private int notIncrementViaPigeon;
    private int notIncrementViaRat;
    private int notIncrementViaTC;
    private int notIncrementViaMC;
    private int notIncrementViaBat;
    private int notIncrementViaDuck;
    private int notIncrementViaSparrow;
    private int notIncrementViaWtD;
    private int notIncrementViaSloth;
    private int notIncrementViaPenguin;
    private int notIncrementViaSBH;
    private int notIncrementViaAW;
    private int notIncrementViaBB;
    private int notIncrementViaRhino;
    private int notIncrementViaFirefly;
    private int notIncrementViaSF;
    private int notIncrementViaPDF;
    private int notIncrementViaAB;
    private int notIncrementViaGW;
    private int notIncrementViaMacaw;
    private int notIncrementViaTK;
    private int notIncrementViaArmadillo;
    private int notIncrementViaBS;
    private int notIncrementViaBH;
    private int notIncrementViaHippo;
    private int notIncrementViaGA;
    private int notIncrementViaGH;
    private int notIncrementViaMR;
    private int notIncrementViaMZ;
    private int notIncrementViaMG;
    private int notIncrementViaAE;
    private int notIncrementViaID;
    private int notIncrementViaWalrus;
    private int notIncrementViaGWS;
    private int notIncrementViaPB;
    private int notIncrementViaBfC;
    private int notIncrementViaNsM;
    private int notIncrementViaDugong;
    private int notIncrementViaHS;
    private int notIncrementViaHP;
    private int notIncrementViaOScO;
    private int notIncrementViaLion;
    private int notIncrementViaAGP;
    private int notIncrementViaPW;
    private int notIncrementViaCL;
    private int notIncrementViaMandrill;
    private int notIncrementViaBinturong;
    private int notIncrementViaShoebill;
    private int notIncrementViaBP;
    private int notIncrementViaHH;
    private int notIncrementViaGsS;
    private int notIncrementViaBSM;
    private int notIncrementViaSFF;
    private int notIncrementViaDF;
    private int notIncrementViaRL;
    private int notIncrementViaSW;
    private int notIncrementViaPudu;
    private int notIncrementViaKC;
    private int notIncrementViaSecBird;
    private int notIncrementViaSGH;
    private int notIncrementViaBbWD;
    private int notIncrementViaDC;
    private int notIncrementViaSD;
    private int notIncrementViaAST;
    private int notIncrementViaKD;
    private int notIncrementViaMI;
    private int notIncrementViaFS;
    private int notIncrementViaGSg;
    private int notIncrementViaBE;
    private int notIncrementViaEV;
    private int notIncrementViaVR;
    private int notIncrementViaBR;
    private int notIncrementViaSunBear;
    private int notIncrementViaJC;
    private int notIncrementViaDhole;
    private int notIncrementViaGST;
    private int notIncrementViaBlackbuck;
    private int notIncrementViaBbLT;
    private int notIncrementViaCARsGS;
    private int notIncrementViaGP;
    private int notIncrementViaGF;
    private int notIncrementViaBT;
    private int notIncrementViaPH;
    private int notIncrementViaNumbat;
    private int notIncrementViaSSL;
    private int notIncrementViaSSO;
    private int notIncrementViaGGM;
    private int notIncrementViaAWD;
    private int notIncrementViaEB;
    private int notIncrementViaBI;
    private int notIncrementViaRRL;
    private int notIncrementViaPP;
    private int notIncrementViaWL;
    private int notIncrementViaWT;
    private int notIncrementViaAL;
    private int notIncrementViaRP;
    private int notIncrementViaCtT;
    private int notIncrementViaPangolin;
    private int notIncrementViaAngelshark;
    /**
     * Instance counters like the notIncrementVia fields, so they also return to 0 in a new
     * activity instance.
     */
    private int notDisplayCelebAvatar;
    private int notDisplayRateDialog;
    private int notDisplayRateDialog10;
    private int notDisplayRateDialog50;
    /**
     * These share one numbering space with RC_REQUEST, RC_SAVE_SNAPSHOT and RC_SIGN_IN. The codes
     * 5000, 5001, 9001, 9004, 9005 and 10001 are all different.
     */
    private static final int RC_RESOLVE = 5000;
    private static final int RC_UNUSED = 5001;
    private static final int RC_LOAD_SNAPSHOT = 9005;
    private String animalRNG1;
    private String animalRNG2;
    private String animalRNG3;
    private String decryptedPublicKey;
    private boolean mResolvingConnectionFailure;
    private boolean loginClicked;
    private boolean mAutoStartSignInFlow;

    MainMenuFragment mMainMenuFragment;

    SaveGame mSaveGame;

    private String currentSaveName;

    ProgressDialog scoutLoadDialog;
    ProgressDialog progressLoadDialog;

    /**
     * Each MediaPlayer holds native playback resources until release() is called. A player that is
     * replaced without being released keeps those resources.
     */
    private MediaPlayer tokensSound;
    private MediaPlayer buttonSound;
    private MediaPlayer celebrationSound;
    private MediaPlayer song;

    private Vibrator animalAppeared;

    /**
     * A blank final, like the keys above, so every constructor must assign it.
     */
    final String TAG;

    AccomplishmentsOutbox mOutbox;
    private boolean progressLoaded;
    private boolean mTokens;
    private boolean loggedInLF;
    private boolean loggedInMMF;
    private boolean goodsSent;


    LoginFragment mLoginFragment;

    private long startTime;
    private long timeInMilliseconds;
    private long updatedTimeInMS;
    private long timeSwapBuff;
    /**
     * A Runnable posted to this Handler stays queued until it runs or is removed with
     * removeCallbacks. The queue does not follow the activity's lifecycle, and the same applies to
     * mHandler2 and mRunnable2.
     */
    private Handler mHandler;
    private Runnable mRunnable;

    /**
     * A second timer set, with its own Handler and Runnable, so it can run or stop independently
     * of the first.
     */
    private long startTime2;
    private long timeSwapBuff2;
    private Handler mHandler2;
    private Runnable mRunnable2;

    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;
}
