package mimemex.zookeeper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import mimemex.zookeeper.util.IabBroadcastReceiver;
import java.util.Random;

/**
 * Hosts every game screen and serves as the listener for each fragment, for the Google API client
 * and for billing broadcasts. Collection state, items and tokens live in static fields, so they
 * outlive any one instance of this activity.
 */
public class MainActivity extends FragmentActivity implements BrandFragment.Listener,
        TitleFragment.Listener, LoadFragment.Listener, LoginFragment.Listener,
        GameplayFragment.Listener, MainMenuFragment.Listener, AnimalsCollectedFragment.Listener,
        ShopFragment.Listener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, IabBroadcastReceiver.IabBroadcastListener {

    // Client used to interact with Google APIs
    private GoogleApiClient mGoogleApiClient;

    // Collection state of every animal in the zoo
    public static int pigeon = 0, rat = 0, tentCaterpillar = 0,
            monarchCaterpillar = 0, bat = 0, duck = 0, sparrow = 0,
            whiteTailedDeer = 0, sloth = 0, penguin = 0, sealBrownHorse = 0,
            arcticWolf = 0, brownBear = 0, rhino = 0, firefly = 0, swiftFox = 0,
            poisonDartFrog = 0, atlasBeetle = 0, grayWhale = 0, macaw = 0,
            treeKangaroo = 0, armadillo = 0, barbarySheep = 0, brownHyena = 0, hippopotamus = 0,
            giantAnteater = 0, goldenHamster = 0, mantaRay = 0, mountainZebra = 0,
            mountainGazelle = 0, blackWidowSpider = 0, africanElephant = 0, irrawaddyDolphin = 0,
            walrus = 0, greatWhiteShark = 0, polarBear = 0, blackFootedCat = 0,
            narrowStripedMongoose = 0, dugong = 0, hoodedSeal = 0, humboldtPenguin = 0,
            orientalSmallClawedOtter = 0, lion = 0, africanGrayParrot = 0, parmaWallaby = 0,
            crownedLemur = 0, mandrill = 0, binturong = 0, shoebill = 0, burmesePython = 0,
            hawaiianHoneycreeper = 0, goldStripedSalamander = 0, blackSpiderMonkey = 0,
            siameseFightingFish = 0, darwinsFrog = 0, rosaliaLongicorn = 0, spermWhale = 0,
            pudu = 0, kingColobus = 0, secretaryBird = 0, southernGroundHornbill = 0,
            blackBelliedWhistlingDuck = 0, dwarfCrocodile = 0, spinyDogfish = 0,
            alligatorSnappingTurtle = 0, komodoDragon = 0, marineIguana = 0, fireSalamander = 0,
            greaterSageGrouse = 0, baldEagle = 0, egyptianVulture = 0, volcanoRabbit = 0,
            bahamanRaccoon = 0, sunBear = 0, japaneseCrane = 0, dhole = 0, greenSeaTurtle = 0,
            blackbuck = 0, blackBreastedLeafTurtle = 0, caRedSidedGarterSnake = 0, giantPanda = 0,
            goliathFrog = 0, bairdsTapir = 0, przewalskisHorse = 0, numbat = 0, stellerSeaLion = 0,
            sokokeScopsOwl = 0, greatGreenMacaw = 0, africanWildDog = 0, eurasianBeaver = 0,
            blueIguana = 0, redRuffedLemur = 0, pinkPigeon = 0, whiteLion = 0, whiteTiger = 0,
            amurLeopard = 0, redPanda = 0, cottonTopTamarin = 0, pangolin = 0, angelshark = 0,
    // --Items--//
    greatNet = 0, ultraNet = 0, masterNet = 0, incense = 0, repellent1 = 0,
            repellent2 = 0;

    /**
     * Shared token balance. hatchAnimalFromEgg adds to it, possessItem saves it, and logout sets
     * it back to 0.
     */
    public static int tokens;
    private SharedPreferences.Editor prefEditor;

    MainMenuFragment mMainMenuFragment;
    private Random random;

    /**
     * These per-animal counters are reset to 0 on logout along with the collection state.
     */
    private int notIncrementViaPigeon, notIncrementViaRat, notIncrementViaTC,
            notIncrementViaMC, notIncrementViaBat, notIncrementViaDuck,
            notIncrementViaSparrow, notIncrementViaWtD, notIncrementViaSloth,
            notIncrementViaPenguin, notIncrementViaSBH, notIncrementViaAW,
            notIncrementViaBB, notIncrementViaRhino, notIncrementViaFirefly,
            notIncrementViaSF, notIncrementViaPDF, notIncrementViaAB;

    private boolean loggedInMMF;
    private boolean loginClicked;

    /**
     * Both flags are set before connect() because the connection finishes asynchronously and its
     * callbacks run later.
     */
    @Override
    public void onLoginButtonClickedMMF() {
        loggedInMMF = true;
        loginClicked = true;
        // Connection success or failure is reported through the ConnectionCallbacks and
        // OnConnectionFailedListener this class implements.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLogoutButtonClicked() {
        // Cleared first so that nothing that runs later treats this disconnect as part of a login
        // attempt.
        loginClicked = false;
        Games.signOut(mGoogleApiClient);

        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        // Stores false under "KEY_AUTO_LOGIN". apply() writes it in the background and does not
        // wait for the write to finish.
        prefEditor.putBoolean("KEY_AUTO_LOGIN", false);
        prefEditor.apply();
        // Every animal, item and counter is static, so it keeps its value across screens and
        // activity instances. Each one has to be zeroed here, or the next player would inherit
        // this player's collection.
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
        // Zeroed before setTokens() so the main menu refreshes to show 0 instead of the old
        // balance.
        tokens = 0;
        mMainMenuFragment.setTokens();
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
        // Cleared so that progress is loaded again on the next login instead of being treated as
        // already present.
        progressLoaded = false;
        mTokens = false;
        // Done last, once all state is cleared, so the menu only offers login again after the
        // reset is complete.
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
        int x = random.nextInt(2000) + 1;
        Toast.makeText(this, "+" + String.valueOf(x) + " tokens bonus!",
                Toast.LENGTH_SHORT).show();
        // The bonus is added for every call, even when the animal name matches none of the
        // branches below.
        tokens = tokens + x;
        String message = "";
        // If the name matches no branch, draw stays 0 and message stays empty. The dialog then
        // shows no icon and a blank message, and no animal field changes.
        int draw = 0;
        // Matching uses exact, case-sensitive display names such as "Black-footed Cat". Any change
        // in spelling or punctuation falls through every branch.
        if (animal.equals("Brown Bear")) {
            // A value of 1 marks the animal as collected. Hatching an animal that is already
            // collected just sets it to 1 again.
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
        // Runs after the token bonus and the animal flag are both set.
        captured();

        MediaPlayer eggCracking = MediaPlayer.create(getApplicationContext(), R.raw.egg_cracking_sound);
        playSound(eggCracking);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Surprise!");
        alertDialogBuilder.setIcon(draw);
        alertDialogBuilder.setMessage(message);
        // With cancelable off, the dialog can only be closed with "Ok". The empty listener is
        // enough because the button closes the dialog by itself.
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
        // show() returns immediately, so this switch happens while the dialog is still on screen.
        switchToFragment(mAnimalsCollectedFragment);
    }

    /**
     * Only items whose value is 1 are written, so an item at 0 produces no save entry. Tokens are
     * written on every call, even when the balance is 0.
     */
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
        // Called only after every updateProgress call, so the snapshot includes the item and token
        // values set above.
        saveSnapshot(null);
    }

    @Override
    public void beginGameplay() {
        // Show the scouting dialog and start the scouting runnable right away
        scoutLoadDialog.setCancelable(true);
        scoutLoadDialog.setMessage("Scouting for animals...");
        // Recorded before the runnable is posted, so elapsed time is measured from this call.
        // uptimeMillis does not advance while the device is in deep sleep.
        startTime = SystemClock.uptimeMillis();
        // A delay of 0 queues the runnable on the handler instead of running it inline.
        mHandler.postDelayed(mRunnable, 0);
        scoutLoadDialog.show();
    }

}
