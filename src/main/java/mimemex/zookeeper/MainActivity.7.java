package mimemex.zookeeper;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import mimemex.zookeeper.util.IabBroadcastReceiver;
import java.util.Random;

/**
 * Hosts the app's fragments and listens for each of them, for the GoogleApiClient connection, and
 * for IabBroadcastReceiver. Round state that other screens share lives in the public static
 * fields.
 */
public class MainActivity extends FragmentActivity implements BrandFragment.Listener, TitleFragment.Listener,
        LoadFragment.Listener, LoginFragment.Listener, GameplayFragment.Listener, MainMenuFragment.Listener,
        AnimalsCollectedFragment.Listener,ShopFragment.Listener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        IabBroadcastReceiver.IabBroadcastListener {

    /**
     * Grid column count that scouting sets for each animal. The shown code only ever sets 3 or 4.
     */
    public static int columns;
    /**
     * When true, scouting skips the vibration.
     */
    public static boolean vibrationOff = false;
    /**
     * Name of the last animal that scouting matched. It stays null until the first match.
     */
    public static String animal;

    /**
     * Switches the draw to the second pool. Only the exact value 1 turns it on.
     */
    public static int repellent1 = 0;
    /**
     * Switches the draw to the third pool. It is checked before repellent1, so it wins when both
     * are 1.
     */
    public static int repellent2 = 0;

    GameplayFragment mGameplayFragment;

    private MediaPlayer song;
    private Vibrator animalAppeared;
    private Handler mHandler;
    private Runnable mRunnable;
    ProgressDialog scoutLoadDialog;
    /**
     * Per-animal value set by scouting. In the shown code it is 20, 25, 30, 35, 40 or 60.
     */
    private int secs;

    private Random random;
    /**
     * After scouting, exactly one of these three picks holds a name and the other two are empty
     * strings.
     */
    private String animalRNG1;
    private String animalRNG2;
    private String animalRNG3;

    /**
     * Ends a scouting wait. It closes the loading dialog, stops the pending runnable and signals
     * the appearance. It then draws one animal from the pool the repellent flags select, sets
     * secs, columns and animal for it, and switches to the gameplay fragment.
     */
    private void scouting() {
        scoutLoadDialog.dismiss();
        // Removing the queued runnable stops it from firing again once the animal has appeared.
        mHandler.removeCallbacks(mRunnable);
        if (!vibrationOff) {
            // Vibrates for 500 milliseconds.
            animalAppeared.vibrate(500);
        }
        final MediaPlayer appearSound = MediaPlayer.create(getApplicationContext(), R.raw.appear_sound);
        // The 0.6 applies to the left and right channels alike, on a 0 to 1 scale.
        appearSound.setVolume(0.6f, 0.6f);
        playSound(appearSound);
        // A stopped MediaPlayer has to be prepared again before start can be called on it.
        song.stop();
        // Active repellents decide which pool the animal is drawn from
        if (repellent2 == 1) {
            // nextInt(length) returns 0 to length-1, so each entry is equally likely. With 20
            // entries, each has a 1 in 20 chance, and a name listed twice gets 2 in 20. An empty
            // array makes nextInt throw IllegalArgumentException.
            animalRNG3 = AnimalRNG3.animals[random.nextInt(AnimalRNG3.animals.length)];
            // Clearing the two unused picks is required. These fields outlive the call, so a name
            // left from an earlier round would still match in the chain below. On the first call
            // they are null, and calling equals on them would throw a NullPointerException.
            animalRNG1 = "";
            animalRNG2 = "";
        } else if (repellent1 == 1) {
            // repellent1 is only consulted when repellent2 is not 1.
            animalRNG2 = AnimalRNG2.animals[random.nextInt(AnimalRNG2.animals.length)];
            animalRNG1 = "";
            animalRNG3 = "";
        } else {
            // Without any repellent the draw comes from the first pool, the only pool compared for
            // Pigeon and Rat.
            animalRNG1 = AnimalRNG1.animals[random.nextInt(AnimalRNG1.animals.length)];
            animalRNG3 = "";
            animalRNG2 = "";
        }
        // The chain takes the first matching name, working top to bottom. Pigeon and Rat are
        // compared only against the first pool's pick. Tent Caterpillar, Monarch Caterpillar and
        // Bat are compared against the first two picks. Every later name is compared against all
        // three. A name added to another pool is therefore only found if its condition here also
        // checks that pool's pick. If no branch matches, secs, columns and animal keep whatever
        // the previous round left in them.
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
            // From Polar Bear on, secs drops below 60 while columns stays 3. It runs 40, then 30,
            // 25 and 20 further down.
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
            // From Egyptian Vulture on, columns becomes 4 and secs goes back up to 40, then 35 and
            // 25. Read secs together with columns, not as one falling sequence through the whole
            // chain.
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

        // The switch comes after columns and animal are assigned, so both public statics already
        // hold this round's animal at that point.
        switchToFragment(mGameplayFragment);
    }
}
