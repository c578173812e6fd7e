package mimemex.zookeeper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import mimemex.zookeeper.util.IabBroadcastReceiver;

/**
 * Main activity that implements the listener interface of every screen fragment, receives Google
 * Play services connection callbacks, and listens for in-app billing broadcasts.
 */
public class MainActivity extends FragmentActivity
										implements BrandFragment.Listener,
                                                   TitleFragment.Listener, LoadFragment.Listener, LoginFragment.Listener, GameplayFragment.Listener,
                                                   MainMenuFragment.Listener, AnimalsCollectedFragment.Listener, ShopFragment.Listener,
                                                   	GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
                                                   	IabBroadcastReceiver.IabBroadcastListener {

    // Client used to talk to Google Play services
    private GoogleApiClient mGoogleApiClient;

    // Represents a local copy of the user's game progress
    SaveGame mSaveGame;

    // Achievement progress waiting to be submitted
    AccomplishmentsOutbox mOutbox;
    
    /**
     * Collection flags, one per animal. Only the value 1 means "collected"; 0 and any other value
     * are skipped by queryAnimals. They are public static so other classes can set them without a
     * reference to this activity. Being static, they belong to the class rather than to one
     * activity instance.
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
     * Recomputed from scratch on each queryAnimals call and submitted as the leaderboard score. It
     * is not a running total across calls.
     */
    private int totalCollected;
    
    // Set to 1 once an animal's achievement progress has been counted
    private int notIncrementViaPigeon;
    /**
     * Like the pigeon guard, each field starts at 0 through Java's default for instance fields.
     * queryAnimals sets it to 1 in memory and writes the matching "Not Increment Via ..." key to
     * mSaveGame.
     */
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
    
    /**
     * Walks AnimalsCollectedFragment.animals and counts every entry whose static flag is 1. The
     * first time it sees an animal as collected, it adds that animal's contribution to the
     * achievement outbox. It then submits the count to the leaderboard. mOutbox and mSaveGame must
     * be assigned before any collected animal is reached, or the call throws NullPointerException.
     */
    private void queryAnimals() {
    	// The reset is needed because this method rebuilds the count on every call. Without it,
    	// repeated calls would add the same animals again and push the leaderboard score up.
    	totalCollected = 0;
    	
        // Order in the array has no effect on the result. Each entry is handled on its own, and
        // only the leaderboard submission follows the loop.
        for (int x=0; x<AnimalsCollectedFragment.animals.length; x++)
        {
        	// Names are matched with exact, case-sensitive equals. A label whose spelling, hyphen
        	// or apostrophe differs from the branch below ("White-tailed Deer", "Darwin's Frog")
        	// falls through every branch and is neither counted nor credited. A null entry throws
        	// NullPointerException here.
        	String aniS = AnimalsCollectedFragment.animals[x];
        	if(aniS.equals("Pigeon"))
        	{
        		// Only a flag of exactly 1 counts. If the array lists the same name twice,
        		// totalCollected is incremented twice, but the guard below still credits the
        		// achievements only once.
        		if(pigeon == 1)
        		{
        			totalCollected++;
        			// The guard stops the outbox from being credited again on later calls. Without
        			// it, each visit to this method would add another increment for the same
        			// animal.
        			if(notIncrementViaPigeon == 0) {
        				// Pigeon counts toward the bird achievement only. Other animals credit one
        				// or more of the tamer, bug, bird, sea and reptile counters, set in each
        				// branch below.
        				mOutbox.boldBirdCatcherAch++;
            			mSaveGame.updateProgress("Pigeon", 1);
            			notIncrementViaPigeon = 1;
            			// The guard is set in memory before this write and also written to the
            			// save under its own key. A later session can then restore it, so the same
            			// animal does not credit the outbox again.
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
        				// incrementTamerAch adds 1 to all three tamer tiers. Collecting Rat
        				// therefore raises amateur, mediocre and expert tamer by 1 each.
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
        				// Some animals feed two counters. Duck adds 1 to boldBirdCatcherAch and 1
        				// to captainAhabAch in the same pass.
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
        				// One-off achievements are booleans, not counters. The toast shows only
        				// while this animal's guard is still 0.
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
        				incrementTamerAch();
        				// Hippopotamus credits both the tamer tiers and captainAhabAch, giving
        				// four outbox increments: 3 tamer plus 1 captainAhab.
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
        			// This branch has no guard and no outbox update. It counts toward the total
        			// and writes the "Black Widow Spider" progress key on every call where the
        			// flag is 1.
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
        				// muricaAch is set and its toast shown together, alongside the bird
        				// counter for the same animal.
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
        				// Amur Leopard, Red Panda, Cotton-top Tamarin, Pangolin and Angelshark all
        				// set the same critEndAch flag. Setting it again leaves it true, but each
        				// of these animals still shows its own toast the first time it is
        				// credited.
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
        				// Angelshark credits captainAhabAch and critEndAch but not the tamer
        				// tiers.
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
        
        // The total is submitted on every call, even when nothing changed since the last one. With
        // pigeon and sloth at 1 and rat at 0, the submitted score is 2.
        Games.Leaderboards.submitScore(mGoogleApiClient,
				getString(R.string.leaderboard_animals_collected), totalCollected);
    }
    
    /**
     * Bumps the three tamer achievement tiers together, so each tier counts the same set of tame
     * animals. Three counters go up by 1 for every call.
     */
    private void incrementTamerAch() {
    	mOutbox.amateurTamerAch++;
		mOutbox.mediocreTamerAch++;
		mOutbox.expertTamerAch++;
    }

    @Override
    public void resetProgress()
    {
    	// The local save is zeroed before saveSnapshot runs, so the snapshot is written from the
    	// cleared state. The static animal flags and this activity's guard fields are not touched
    	// here. The toast tells the user to log in again for the change to show.
    	mSaveGame.zero();
    	saveSnapshot(null);
    	
    	Toast.makeText(this, "TEMPORARY BUTTON: USER PROGRESS RESETTED. " +
         				"RE-LOGIN TO UPDATE.",
         				Toast.LENGTH_SHORT).show();
    }

	/**
	 * When true, the back key goes to onScreenDismissed and no exit prompt appears. It is static,
	 * so it persists beyond any single activity instance.
	 */
	public static boolean backAFragment = false;
	
	@Override
	public void onBackPressed() {
		// Back navigation inside a nested screen goes back a screen. Otherwise the user is asked
		// to confirm leaving the app.
		if(backAFragment) {
			onScreenDismissed();
		}
		else {
			// The "no" button has a null listener, so it only dismisses the dialog and the
			// activity stays as it is.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle("Just to confirm...")
		    .setMessage("Are you sure you want to exit Safari World?")
		    .setNegativeButton(android.R.string.no, null)
		    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface arg0, int arg1) {
		            // System.exit(0) ends the whole process, not just this activity. Static state
		            // such as the animal flags and backAFragment is lost with it.
		            System.exit(0);
		        }
		    }).create().show();
		}
	}
	
	/**
	 * Achievement progress gathered locally and waiting to be sent. The booleans are one-off
	 * unlocks. The ints count increments not yet submitted for incremental achievements.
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
         * True only when no boolean is set and every counter is 0. Any single pending increment or
         * unlock makes it false.
         */
        boolean isEmpty() {
            return 	!haHaHaAch &&
                    !muricaAch &&
            		!critEndAch &&
                    amateurTamerAch == 0 &&
                    mediocreTamerAch == 0 &&
                    expertTamerAch == 0 &&
                    bugManiacAch == 0 &&
                    boldBirdCatcherAch == 0 &&
                    captainAhabAch == 0 &&
                    steveIrwinAch == 0;
        }
    }
}
