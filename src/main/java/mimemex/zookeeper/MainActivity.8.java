package mimemex.zookeeper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import mimemex.zookeeper.util.IabBroadcastReceiver;

public class MainActivity extends FragmentActivity implements
        BrandFragment.Listener, TitleFragment.Listener,
        LoadFragment.Listener, LoginFragment.Listener,
        GameplayFragment.Listener, MainMenuFragment.Listener,
        AnimalsCollectedFragment.Listener, ShopFragment.Listener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        IabBroadcastReceiver.IabBroadcastListener {

    /**
     * These counters are static, so they are shared by every instance of the activity and last as
     * long as the process.
     */
    public static int tokens;
    /**
     * This is cleared whenever a screen is dismissed back to the main menu.
     */
    public static boolean backAFragment = false;
    public static boolean soundOff = false;

    public static int pigeon;
    public static int rat;
    public static int tentCaterpillar;
    public static int monarchCaterpillar;
    public static int bat;
    public static int duck;
    public static int sparrow;
    public static int whiteTailedDeer;
    public static int sloth;
    public static int penguin;
    public static int sealBrownHorse;
    public static int arcticWolf;
    public static int brownBear;
    public static int rhino;
    public static int firefly;
    public static int swiftFox;
    public static int poisonDartFrog;
    public static int atlasBeetle;
    public static int grayWhale;
    public static int macaw;
    public static int treeKangaroo;
    public static int armadillo;
    public static int barbarySheep;
    public static int brownHyena;
    public static int hippopotamus;
    public static int giantAnteater;
    public static int goldenHamster;
    public static int mantaRay;
    public static int mountainZebra;
    public static int mountainGazelle;
    public static int blackWidowSpider;
    public static int africanElephant;
    public static int irrawaddyDolphin;
    public static int walrus;
    public static int greatWhiteShark;
    public static int polarBear;
    public static int blackFootedCat;
    public static int narrowStripedMongoose;
    public static int dugong;
    public static int hoodedSeal;
    public static int humboldtPenguin;
    public static int orientalSmallClawedOtter;
    public static int lion;
    public static int africanGrayParrot;
    public static int parmaWallaby;
    public static int crownedLemur;
    public static int mandrill;
    public static int binturong;
    public static int shoebill;
    public static int burmesePython;
    public static int hawaiianHoneycreeper;
    public static int goldStripedSalamander;
    public static int blackSpiderMonkey;
    public static int siameseFightingFish;
    public static int darwinsFrog;
    public static int rosaliaLongicorn;
    public static int spermWhale;
    public static int pudu;
    public static int kingColobus;
    public static int secretaryBird;
    public static int southernGroundHornbill;
    public static int blackBelliedWhistlingDuck;
    public static int dwarfCrocodile;
    public static int spinyDogfish;
    public static int alligatorSnappingTurtle;
    public static int komodoDragon;
    public static int marineIguana;
    public static int fireSalamander;
    public static int greaterSageGrouse;
    public static int baldEagle;
    public static int egyptianVulture;
    public static int volcanoRabbit;
    public static int bahamanRaccoon;
    public static int sunBear;
    public static int japaneseCrane;
    public static int dhole;
    public static int greenSeaTurtle;
    public static int blackbuck;
    public static int blackBreastedLeafTurtle;
    public static int caRedSidedGarterSnake;
    public static int giantPanda;
    public static int goliathFrog;
    public static int bairdsTapir;
    public static int przewalskisHorse;
    public static int numbat;
    public static int stellerSeaLion;
    public static int sokokeScopsOwl;
    public static int greatGreenMacaw;
    public static int africanWildDog;
    public static int eurasianBeaver;
    public static int blueIguana;
    public static int redRuffedLemur;
    public static int pinkPigeon;
    public static int whiteLion;
    public static int whiteTiger;
    public static int amurLeopard;
    public static int redPanda;
    public static int cottonTopTamarin;
    public static int pangolin;
    public static int angelshark;

    GameplayFragment mGameplayFragment;
    MainMenuFragment mMainMenuFragment;

    // The save game object
    SaveGame mSaveGame;

    /**
     * These flags hold 0 or 1 and mirror the "Not Display Rate Dialog" save keys written below.
     */
    private int notDisplayRateDialog = 0;
    private int notDisplayRateDialog10 = 0;
    private int totalCollected = 0;
    private int notDisplayRateDialog50 = 0;
    private int notDisplayCelebAvatar = 0;

    @Override
    public void playSound(MediaPlayer sound) {
        // soundOff is read on every call, so toggling it takes effect on the next sound. A muted
        // sound is never started.
        if(!soundOff) {
            sound.start();
        }
    }

    private int secs;

    @Override
    public int getTimerCount() {
        return secs;
    }


    // Fragment dismissed, so show the main menu
    @Override
    public void onScreenDismissed() {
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

        // The 10 and 50 checks cannot both pass on one call, so at most one snapshot is written
        // for the flags recorded below.
        boolean saveProgress = false;

        // The prompt fires only when totalCollected is exactly 10, so a count that jumps past 10
        // never shows it. An earlier "Ok" (notDisplayRateDialog == 1) suppresses it for good.
        if (totalCollected == 10 && notDisplayRateDialog == 0  && notDisplayRateDialog10 == 0) {
            saveProgress = true;
            new AlertDialog.Builder(this).setTitle("How's your gaming experience so far?")
                    .setMessage("Please take a minute to rate my game by visiting the Google Play Store.")
                    .setCancelable(false).setNegativeButton("Not right now", null)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // Only "Ok" sets this flag, which stops both the 10 and the 50 prompt
                            // from showing again.
                            notDisplayRateDialog = 1;
                            mSaveGame.updateProgress("Not Display Rate Dialog", 1);
                            Uri address = Uri
                                    .parse("https://play.google.com/store/apps/details?id=mimemex.zookeeper");
                            Intent browser = new Intent(Intent.ACTION_VIEW, address);
                            startActivity(browser);
                        }
                    }).create().show();
            // The dialog does not block, so this flag is set as soon as it is shown, whichever
            // button is later pressed. That keeps the 10-animal prompt to a single appearance.
            notDisplayRateDialog10 = 1;
            mSaveGame.updateProgress("Not Display Rate Dialog 10", 1);
        }
        // This is the same one-time prompt at exactly 50 collected, with its own flag, so
        // declining at 10 still allows one more ask here.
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
        if (saveProgress) {
            saveSnapshot(null);
        }
        // The avatar shows only at exactly 100 collected, and only while notDisplayCelebAvatar is
        // still 0.
        if (totalCollected == 100 && notDisplayCelebAvatar == 0){
            displayVictoryAvatar();}

        // Show the main menu again
        switchToFragment(mMainMenuFragment);
    }
    @Override
    public void captured() {
        // Progress is recorded and snapshotted only while logged in. Offline captures change only
        // the static counters.
        if(isLoggedIn()){
            queryAnimals();
            actualUpdater();
            // Tokens are copied into the save after actualUpdater runs, so the snapshot holds the
            // value current at that point.
            mSaveGame.updateProgress("Tokens", tokens);
            saveSnapshot(null);}
    }
    /**
     * Returns true only when every animal counter is 0. A new animal field must also be added to
     * this check, or it will be ignored.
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
}
