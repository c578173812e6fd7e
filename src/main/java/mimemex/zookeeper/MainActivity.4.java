package mimemex.zookeeper;
import android.support.v4.app.FragmentActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import mimemex.zookeeper.util.IabBroadcastReceiver;

/**
 * This activity is the single listener for all of its fragments, for the Google API client's
 * connection and failure callbacks, and for the in-app billing broadcast. Callbacks from every one
 * of those sources arrive on this one object.
 */
public class MainActivity extends FragmentActivity implements
        BrandFragment.Listener,
        TitleFragment.Listener,
        LoadFragment.Listener,
        LoginFragment.Listener,
        GameplayFragment.Listener,
        MainMenuFragment.Listener,
        AnimalsCollectedFragment.Listener,
        ShopFragment.Listener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        IabBroadcastReceiver.IabBroadcastListener {

    // Tokens
    public static int tokens;

    // Progress
    public static int pigeon = 0;
    /**
     * The progress counts are static, so they belong to the class rather than to an activity
     * instance. They are shared by every MainActivity instance and outlive activity recreation for
     * as long as the process lives. A count already nonzero in memory is never replaced by
     * queryUserProgress. The field order here matches the order the counts are loaded in.
     */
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
     * The net counts are static and shared like the animal counts, but they are always reloaded
     * from the save.
     */
    public static int greatNet = 0;
    public static int ultraNet = 0;
    public static int masterNet = 0;

    /**
     * These consumable counts come either from the save or from the fixed value 1, depending on
     * goodsSent when queryUserProgress runs.
     */
    public static int incense = 0;
    public static int repellent1 = 0;
    public static int repellent2 = 0;

    /**
     * Unlike the progress counts, these are instance fields. A new MainActivity instance starts
     * them at 0 until queryUserProgress reads them from the save. Each one is paired with a saved
     * item named "Not Increment Via" plus the same suffix.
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

    /**
     * Copies saved progress into the static fields. Each animal count is loaded only while its
     * field is still 0. Every other value read here (tokens, the display and increment flags, the
     * nets and the three consumables) is overwritten on every call. mSaveGame must already be
     * assigned and hold the loaded save before this runs. Each key string is the name the value is
     * stored under, so changing one reads a different item and leaves the value under the old name
     * unused.
     */
    private void queryUserProgress() {
        // Load each animal's saved progress only where it is still zero
        if(pigeon==0){
            // The zero guard makes the in-memory count win over the save whenever it is nonzero.
            // If the field is 3 and the save holds 5, the field stays 3. Zero serves both as "not
            // loaded yet" and "none collected", so a field at 0 is always re-read. Calling this
            // twice in a row is harmless, because loaded nonzero counts are skipped the second
            // time.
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

        // Tokens have no zero guard. When mTokens is true the balance is forced to 50000 and the
        // saved balance is ignored. Otherwise the saved balance replaces whatever is in memory.
        // Either way, any token change not yet saved is lost on each call.
        if(mTokens) tokens = 50000;
        else
        tokens = mSaveGame.getProgressItem("Tokens");

        // The display flags are reloaded on every call in the same way, with the save always
        // winning over memory.
        notDisplayCelebAvatar = mSaveGame.getProgressItem("Not Display Celebration Avatar");
        notDisplayRateDialog = mSaveGame.getProgressItem("Not Display Rate Dialog");
        notDisplayRateDialog10 = mSaveGame.getProgressItem("Not Display Rate Dialog 10");
        notDisplayRateDialog50 = mSaveGame.getProgressItem("Not Display Rate Dialog 50");
        // These flags are reloaded unconditionally, so the saved value always replaces the current
        // one. A flag set in memory but not yet saved is reset by this call.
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

        // Net counts have no zero guard, unlike the animal counts. The saved count always replaces
        // the in-memory one. If the field is 2 and the save holds 1, the field becomes 1.
        greatNet = mSaveGame.getProgressItem("Great Net");
        ultraNet = mSaveGame.getProgressItem("Ultra Net");
        masterNet = mSaveGame.getProgressItem("Master Net");

        // When goodsSent is true, each consumable is set to exactly 1 and the saved counts are not
        // read at all. A saved incense count of 4 would show as 1 for as long as goodsSent stays
        // true.
        if(goodsSent) {
            incense = 1;
            repellent1 = 1;
            repellent2 = 1;
        }
        else {
            // The key strings include the version suffix, so "Repellent 1.0" and "Repellent 2.0"
            // are separate saved items.
            incense = mSaveGame.getProgressItem("Incense");
            repellent1 = mSaveGame.getProgressItem("Repellent 1.0");
            repellent2 = mSaveGame.getProgressItem("Repellent 2.0");
        }
    }

}
