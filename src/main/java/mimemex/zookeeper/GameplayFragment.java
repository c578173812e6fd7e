/*
 * Runs one round of a sliding-tile puzzle in which a shuffled square grid of numbered tiles must
 * be put back in order before a countdown ends. init fills and shuffles the static tileList and
 * waits for the grid's first layout to size the cells and draw them. It then shows an animal
 * popup, and a touch on that popup starts the once-a-second countdown in mRunnable. The static
 * moveTiles and swap exchange a tile with a neighbour and redraw, while each tick checks isSolved
 * and either grades the capture in animalCaptured or ends the round when the time runs out.
 * pauseGame banks the elapsed time in timeSwapBuff and reshows the popup, whose next touch resumes
 * the countdown. Much of the state is static, here and in MainActivity, and the host reached
 * through the static Listener supplies the timer length, plays the sounds and takes back control
 * when the round ends.
 */
package mimemex.zookeeper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Implements View.OnClickListener so the fragment itself handles the retreat and animal buttons;
 * onClick tells them apart by view id.
 */
public class GameplayFragment extends Fragment implements View.OnClickListener
{
	/**
	 * Diagonal of the physical screen in inches, recomputed in init from pixel counts and dpi; it
	 * is public and static, so it holds the value from the most recent round.
	 */
	public static double screenInches;
	/**
	 * Root view inflated in onCreateView; its context is used for toasts, dialogs, sound players
	 * and popups, so any method that uses it may only run after onCreateView.
	 */
	private View v;
	private TextView timer;
	/**
	 * Static players shared by every instance and by the static swap; init releases the previous
	 * set before creating new ones, so only one set is alive at a time.
	 */
	private static MediaPlayer buttonSound, tokensSound, bloopSound, retreatSound;
	private Button retreatBtn, animalBtn;
	/**
	 * Kept static so the static swap and moveTiles can reach the host; setListener must be called
	 * before onCreateView, because init reads the timer length through it.
	 */
	private static Listener mListener = null;
	/**
	 * Set to true when the first touch starts the countdown, and set back to false by every path
	 * that ends the round: solve, time-out and retreat.
	 */
	public static boolean noTileAnimation = false;
	/**
	 * Set to true in init and cleared together with noTileAnimation whenever the round ends.
	 */
	public static boolean tileAnimationForGPF = false;
	/**
	 * secs is the remaining countdown in whole seconds, written on every tick and read by
	 * animalCaptured; dimensions is the tile count, the column count squared.
	 */
	private static int secs, dimensions;
	private static int displayWidth;
	private static int displayHeight;
	private static int statusbarHeight;
	private static int requiredHeight;
	/**
	 * Cell size in pixels, computed once after the grid's first layout and passed to every display
	 * call; before that they hold 0 or whatever a previous round left, since they are static.
	 */
	private static int columnWidth;
	private static int columnHeight;
	/**
	 * gameMinimized is true while the countdown runs after a touch has closed the popup;
	 * animalBtnPressed is true while the popup opened by the animal button is showing. pauseGame
	 * acts only when the first is true and the second is false.
	 */
	private boolean gameMinimized = false, animalBtnPressed = false;
	/**
	 * mPopupWindow is the animal popup that starts or resumes the round; mAvatar and
	 * speechBubCelebration exist only after displayAvatar has run.
	 */
	private PopupWindow mPopupWindow, mAvatar, speechBubCelebration;
	/**
	 * Content of the most recent animal popup; displayPopupWindow replaces it on every call, so
	 * touch listeners must be set after that call to land on the popup being shown.
	 */
	private ViewGroup container;
	private RelativeLayout mRelativeLayout;

	/**
	 * Uptime at the most recent start or resume of the countdown.
	 */
	private long startTime = 0L;
	/**
	 * Scaled time since startTime, recomputed by every tick; pauseGame adds it to timeSwapBuff.
	 */
	private long timeInMilliseconds = 0L;
	/**
	 * Total scaled play time, the banked segments plus the current one.
	 */
	private long updatedTimeInMS = 0L;
	/**
	 * Scaled time from play segments before the latest pause; without it the countdown would start
	 * over on resume.
	 */
	private long timeSwapBuff = 0L;

	/**
	 * Grid that shows the tiles; init finds it and gives it the column count before it is sized.
	 */
	public static GestureDetectGridView grid;
	/**
	 * Current arrangement: entry i holds the label of the tile in cell i, with labels "0" to
	 * dimensions-1; the puzzle is solved when every cell i holds String.valueOf(i).
	 */
	public static String[] tileList;

	/**
	 * Bound to the looper of the thread that creates the fragment, so every tick runs on that
	 * thread and may update views.
	 */
	private Handler mHandler = new Handler();
	/**
	 * One countdown tick: it scales the elapsed time, updates the display, reschedules itself and
	 * ends the round on a solve or when the time runs out.
	 */
	private Runnable mRunnable = new Runnable()
	{
		public void run()
		{
			// The first flag equal to 1 sets the clock speed: masterNet divides real time by 3,
			// ultraNet by 1.5 and greatNet by 1.25. Example: 9000 ms of real time under masterNet
			// counts as 3000 ms.
			if (MainActivity.masterNet == 1)
				timeInMilliseconds = (SystemClock.uptimeMillis() - startTime) / 3L;
			else if (MainActivity.ultraNet == 1)
				timeInMilliseconds = (long) ((SystemClock.uptimeMillis() - startTime) / 1.5);
			else if (MainActivity.greatNet == 1)
				timeInMilliseconds = (long) ((SystemClock.uptimeMillis() - startTime) / 1.25);
			else
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

			// Example: 30000 ms banked before a pause plus 10000 ms since the resume gives 40000
			// ms.
			updatedTimeInMS = timeSwapBuff + timeInMilliseconds;
			// The starting value is read again on every tick, so secs is always derived from the
			// listener's count and never decremented. Example: a count of 120 with 40000 ms played
			// leaves secs at 80, shown as "1:20".
			secs = mListener.getTimerCount();
			secs = secs - (int) (updatedTimeInMS / 1000);
			int mins = secs / 60;
			// The static secs keeps the whole remaining time; only the display splits off the
			// seconds part. animalCaptured reads this static value as left by the last tick.
			String time = mins + ":" + String.format("%02d", secs % 60);
			timer.setText(time);

			// The next tick is posted before the end checks so that the removeCallbacks calls
			// below cancel it; with the order swapped, a finished round would keep ticking.
			mHandler.postDelayed(this, 1000);

			// The solve check comes first, so a board solved on the same tick that reaches 0 still
			// counts as a capture.
			if (isSolved())
			{
				// The round flags are cleared before animalCaptured runs, and animalCaptured
				// grades the capture from the secs this tick just wrote.
				mHandler.removeCallbacks(mRunnable);
				noTileAnimation = false;
				tileAnimationForGPF = false;
				MainActivity.gameplay = false;
				animalCaptured();
			}

			else if (secs <= 0)
			{
				// This branch is reached when the countdown reaches 0:00 (or passes it, when a late
				// tick skips a second) and the puzzle is not solved. Leaving it resets the same
				// flags as a capture and also requests the fade-in.
				Toast.makeText(v.getContext(), MainActivity.animal + " ran away!", Toast.LENGTH_SHORT).show();
				// Closes the animal popup in case the animal button reopened it while the
				// countdown kept running.
				mPopupWindow.dismiss();
				mHandler.removeCallbacks(mRunnable);
				noTileAnimation = false;
				tileAnimationForGPF = false;
				MainActivity.gameplay = false;
				// Apart from animalCaptured, this is the only place here that sets fadeInAnim; the
				// retreat path does not.
				MainActivity.fadeInAnim = true;
				mListener.playSound(retreatSound);
				mListener.onGameplayDismissed();
			}
		}
	};
	/**
	 * Uptime when displayAvatar started the celebration sequence.
	 */
	private long startTime2 = 0L;
	private long timeSwapBuff2 = 0L;
	private Handler mHandler2 = new Handler();

	/**
	 * Drives the avatar celebration. It polls once a second, shows the speech bubble at second 1,
	 * and closes both popups and stops at second 3.
	 */
	private Runnable mRunnable2 = new Runnable()
	{
		public void run()
		{
			long timeInMilliseconds2 = SystemClock.uptimeMillis() - startTime2;

			long updatedTime = timeSwapBuff2 + timeInMilliseconds2;

			// Whole seconds since displayAvatar started the sequence, taken modulo 60.
			int sec = (int) (updatedTime / 1000);
			sec = sec % 60;

			// Rescheduled before the checks so that removeCallbacks at second 3 cancels this
			// follow-up tick.
			mHandler2.postDelayed(this, 1000);

			if (sec == 1)
			{
				speechBubCelebration.setAnimationStyle(R.style.MiscSpeechBubbles);
				// The offsets move the bubble 150 px right of and 200 px above the centre.
				speechBubCelebration.showAtLocation(mRelativeLayout, Gravity.CENTER, 150, -200);
			}

			else if (sec == 3)
			{
				// Closes the bubble shown at second 1 together with the avatar, then stops the
				// polling.
				speechBubCelebration.dismiss();
				mAvatar.dismiss();
				mHandler2.removeCallbacks(mRunnable2);
			}

		}
	};

	/**
	 * Stores into the static field, so the last listener set is used by every instance and by the
	 * static move methods.
	 */
	public void setListener(Listener listener)
	{
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false, so the fragment machinery adds the view itself; init must run
		// after this because it finds every widget through v.
		v = inflater.inflate(R.layout.fragment_gameplay, container, false);

		init();

		return v;
	}

	/**
	 * Prepares a round: screen size, sounds, shuffled tiles and the start popup. tileList is
	 * filled and shuffled before setDimensions schedules the first draw, and the countdown itself
	 * waits for the popup's touch listener.
	 */
	private void init()
	{
		// Marks a round as in progress in MainActivity; every ending path sets it back to false.
		MainActivity.gameplay = true;
		mRelativeLayout = (RelativeLayout) v.findViewById(R.id.fragment_gameplay);

		RelativeLayout gameplayWidgets = (RelativeLayout) v.findViewById(R.id.gameplayWidgets);
		// Attaches the slide_up animation to the gameplayWidgets layout; it plays when that layout
		// is first drawn.
		Animation gameplayWidgetsAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_up);
		gameplayWidgets.setAnimation(gameplayWidgetsAnim);

		// The metrics here only feed screenInches; displayAvatar and displayPopupWindow repeat the
		// lookup for their own sizes.
		WindowManager w = getActivity().getWindowManager();
		Display d = w.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		d.getMetrics(metrics);

		// Pixels divided by dots per inch give the width and height in inches, and their squares
		// feed the diagonal below. Example: 1080 px at 400 dpi is 2.7 in.
		double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
		double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);

		// diagonal screen size in inches
		screenInches = Math.sqrt(x + y);

		retreatBtn = (Button) v.findViewById(R.id.retreatBtn);
		animalBtn = (Button) v.findViewById(R.id.animalBtn);
		retreatBtn.setOnClickListener(this);
		animalBtn.setOnClickListener(this);
		// Both buttons stay disabled until a touch on the popup starts the countdown, so the
		// player can neither retreat nor reopen the popup before the round begins.
		retreatBtn.setClickable(false);
		animalBtn.setClickable(false);

		// The players are static, so the last game's are released before new ones are made.
		if (buttonSound != null)
		{
			buttonSound.release();
			bloopSound.release();
			tokensSound.release();
			retreatSound.release();
		}
		buttonSound = MediaPlayer.create(v.getContext(), R.raw.button_sound);
		bloopSound = MediaPlayer.create(v.getContext(), R.raw.bloop_sound);
		tokensSound = MediaPlayer.create(v.getContext(), R.raw.tokens_sound);
		retreatSound = MediaPlayer.create(v.getContext(), R.raw.retreat_sound);

		// Sets the left and right channel volumes; the retreat sound plays at twice the level of
		// the other three.
		buttonSound.setVolume(0.20f, 0.20f);
		bloopSound.setVolume(0.20f, 0.20f);
		tokensSound.setVolume(0.20f, 0.20f);
		retreatSound.setVolume(0.40f, 0.40f);

		tileAnimationForGPF = true;

		// Tile count for a square board. Example: 4 columns give 16 tiles, labelled "0" to "15".
		dimensions = MainActivity.columns * MainActivity.columns;

		Toast.makeText(v.getContext(), "A wild " + MainActivity.animal + " appeared!", Toast.LENGTH_SHORT).show();

		tileList = new String[dimensions];
		// The list starts in solved order so that scramble yields a permutation of exactly these
		// labels.
		for (int i = 0; i < dimensions; i++)
			tileList[i] = String.valueOf(i);

		// display runs only from the layout listener registered by setDimensions, so the first
		// draw already shows the shuffled board.
		scramble();

		grid = (GestureDetectGridView) v.findViewById(R.id.grid);

		// Uses the same MainActivity.columns that moveTiles uses, so the index arithmetic for
		// moves matches the drawn rows.
		grid.setNumColumns(MainActivity.columns);

		// The sizes are not known until the grid has been laid out, so this only registers a
		// listener; the column sizes and the first draw come later.
		setDimensions();

		timer = (TextView) v.findViewById(R.id.timer);
		// A local copy that shadows the static secs, so showing the starting time leaves the
		// countdown's value alone. Example: 90 gives "1:30".
		int secs = mListener.getTimerCount();
		int mins = secs / 60;
		secs = secs % 60;
		String time = mins + ":" + String.format("%02d", secs);
		timer.setText(time);

		displayPopupWindow(); // as soon as the fragment is opened, display
								// pre-game popup window

		container.setOnTouchListener(new View.OnTouchListener()
		{

			// Runs on a touch of the start popup's content and begins the round.
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				retreatBtn.setClickable(true);
				animalBtn.setClickable(true);

				// timeSwapBuff is still 0 in a new fragment, so the countdown starts from the full
				// count.
				startTime = SystemClock.uptimeMillis();
				// A delay of 0 runs the first tick at once, so the display refreshes immediately.
				mHandler.postDelayed(mRunnable, 0);

				mPopupWindow.dismiss();
				// Marks the round as running, which lets pauseGame act.
				gameMinimized = true;
				// Set only here, on the first start; the resume listener in pauseGame leaves it as
				// it is.
				noTileAnimation = true;
				return true;
			}
		});

		// display avatar if conditions are met
		if (MainActivity.animal.equals("Amur Leopard") || MainActivity.animal.equals("Red Panda")
				|| MainActivity.animal.equals("Cotton-top Tamarin") || MainActivity.animal.equals("Pangolin")
				|| MainActivity.animal.equals("Angelshark"))
			displayAvatar();
	}

	/**
	 * Pauses the music in every case. The countdown is frozen and the animal popup is put back up
	 * only while a round is running and the animal popup is not already open.
	 */
	public void pauseGame()
	{
		mListener.pauseSong();
		if (gameMinimized && !animalBtnPressed)
		{
			// Cleared first, so a second call before resuming does nothing; otherwise the same
			// segment would be added to timeSwapBuff twice.
			gameMinimized = false;
			retreatBtn.setClickable(false);
			animalBtn.setClickable(false);

			// Banks the scaled time of the segment that just ended, because the resume resets
			// startTime. Example: 30000 ms banked plus 12000 ms now makes 42000 ms.
			timeSwapBuff += timeInMilliseconds;

			mHandler.removeCallbacks(mRunnable);
			displayPopupWindow();

			// displayPopupWindow made a new container, so the resume listener must be set on it;
			// it restarts from a fresh startTime and keeps timeSwapBuff.
			container.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					retreatBtn.setClickable(true);
					animalBtn.setClickable(true);

					// Marks the round as running again so that a later pause is honoured.
					gameMinimized = true;

					startTime = SystemClock.uptimeMillis();
					mHandler.postDelayed(mRunnable, 0);

					mPopupWindow.dismiss();

					return true;
				}
			});
		}
	}

	/**
	 * Shows a celebration avatar in the bottom-start corner and starts mRunnable2, which adds and
	 * then removes the speech bubble; init calls this only for five animals.
	 */
	private void displayAvatar()
	{
		// The buttons are already disabled by init; the start popup's touch listener enables them.
		retreatBtn.setClickable(false);
		animalBtn.setClickable(false);

		LayoutInflater layoutInflater = (LayoutInflater) v.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Both layouts are inflated without a parent, since the popups below hold them.
		ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_celebration_pose, null);
		ViewGroup speechBubCelebrationCont = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_end_anim, null);

		WindowManager w = getActivity().getWindowManager();
		Display d = w.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		d.getMetrics(metrics);

		// Half the screen in each direction. Example: a 1080×1920 px screen gives a 540×960 avatar
		// window.
		mAvatar = new PopupWindow(avatarContainer, metrics.widthPixels / 2, metrics.heightPixels / 2);
		speechBubCelebration = new PopupWindow(speechBubCelebrationCont, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		mAvatar.setAnimationStyle(R.style.AvatarAppeared);
		mAvatar.showAtLocation(mRelativeLayout, Gravity.BOTTOM | Gravity.START, 0, 0);

		// The first tick runs right away and sees second 0, so the bubble appears only on a later
		// tick.
		startTime2 = SystemClock.uptimeMillis();
		mHandler2.postDelayed(mRunnable2, 0);
	}

	/**
	 * Redraws the board by passing the context and cell size to the display method of the class
	 * that matches MainActivity.animal. It is static so that swap can call it after each move; a
	 * name with no matching branch makes the call do nothing.
	 */
	private static void display(Context context)
	{
		// Matched with equals, so names must agree exactly, including case, spaces, hyphens and
		// apostrophes.
		if (MainActivity.animal.equals("Tent Caterpillar"))
			TentCaterpillar.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Monarch Caterpillar"))
			MonarchCaterpillar.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Pigeon"))
			Pigeon.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Sparrow"))
			Sparrow.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Bat"))
			Bat.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Rat"))
			Rat.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Duck"))
			Duck.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("White-tailed Deer"))
			WhiteTailedDeer.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Sloth"))
			Sloth.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Penguin"))
			Penguin.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Seal Brown Horse"))
			SealBrownHorse.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Arctic Wolf"))
			ArcticWolf.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Brown Bear"))
			BrownBear.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Rhino"))
			Rhino.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Swift Fox"))
			SwiftFox.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Poison Dart Frog"))
			PoisonDartFrog.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Firefly"))
			Firefly.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Atlas Beetle"))
			AtlasBeetle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Gray Whale"))
			GrayWhale.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Macaw"))
			Macaw.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Tree Kangaroo"))
			TreeKangaroo.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Armadillo"))
			Armadillo.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Barbary Sheep"))
			BarbarySheep.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Brown Hyena"))
			BrownHyena.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Hippopotamus"))
			Hippopotamus.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Giant Anteater"))
			GiantAnteater.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Golden Hamster"))
			GoldenHamster.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Manta Ray"))
			MantaRay.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Mountain Zebra"))
			MountainZebra.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Mountain Gazelle"))
			MountainGazelle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Black Widow Spider"))
			BlackWidowSpider.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("African Elephant"))
			AfricanElephant.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Irrawaddy Dolphin"))
			IrrawaddyDolphin.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Walrus"))
			Walrus.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Great White Shark"))
			GreatWhiteShark.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Polar Bear"))
			PolarBear.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Black-footed Cat"))
			BlackFootedCat.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Narrow-striped Mongoose"))
			NarrowStripedMongoose.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Dugong"))
			Dugong.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Hooded Seal"))
			HoodedSeal.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Humboldt Penguin"))
			HumboldtPenguin.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Oriental Small-clawed Otter"))
			OrientalSmallClawedOtter.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Lion"))
			Lion.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("African Gray Parrot"))
			AfricanGrayParrot.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Parma Wallaby"))
			ParmaWallaby.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Crowned Lemur"))
			CrownedLemur.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Mandrill"))
			Mandrill.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Binturong"))
			Binturong.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Shoebill"))
			Shoebill.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Burmese Python"))
			BurmesePython.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Hawaiian Honeycreeper"))
			HawaiianHoneycreeper.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Gold-striped Salamander"))
			GoldStripedSalamander.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Black Spider Monkey"))
			BlackSpiderMonkey.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Siamese Fighting Fish"))
			SiameseFightingFish.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Darwin's Frog"))
			DarwinsFrog.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Rosalia Longicorn"))
			RosaliaLongicorn.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Sperm Whale"))
			SpermWhale.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Pudu"))
			Pudu.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("King Colobus"))
			KingColobus.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Secretary Bird"))
			SecretaryBird.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Southern Ground Hornbill"))
			SouthernGroundHornbill.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Black-bellied Whistling Duck"))
			BlackBelliedWhistlingDuck.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Dwarf Crocodile"))
			DwarfCrocodile.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Spiny Dogfish"))
			SpinyDogfish.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Alligator Snapping Turtle"))
			AlligatorSnappingTurtle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Komodo Dragon"))
			KomodoDragon.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Marine Iguana"))
			MarineIguana.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Fire Salamander"))
			FireSalamander.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Greater Sage-grouse"))
			GreaterSageGrouse.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Bald Eagle"))
			BaldEagle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Egyptian Vulture"))
			EgyptianVulture.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Volcano Rabbit"))
			VolcanoRabbit.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Bahaman Raccoon"))
			BahamanRaccoon.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Sun Bear"))
			SunBear.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Japanese Crane"))
			JapaneseCrane.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Dhole"))
			Dhole.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Green Sea Turtle"))
			GreenSeaTurtle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Blackbuck"))
			Blackbuck.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Black-breasted Leaf Turtle"))
			BlackBreastedLeafTurtle.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("CA Red-sided Garter Snake"))
			CARedSidedGarterSnake.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Giant Panda"))
			GiantPanda.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Goliath Frog"))
			GoliathFrog.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Baird's Tapir"))
			BairdsTapir.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Przewalski's Horse"))
			PrzewalskisHorse.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Numbat"))
			Numbat.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Steller Sea Lion"))
			StellerSeaLion.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Sokoke Scops Owl"))
			SokokeScopsOwl.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Great Green Macaw"))
			GreatGreenMacaw.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("African Wild Dog"))
			AfricanWildDog.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Eurasian Beaver"))
			EurasianBeaver.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Blue Iguana"))
			BlueIguana.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Red Ruffed Lemur"))
			RedRuffedLemur.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("White Lion"))
			WhiteLion.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("White Tiger"))
			WhiteTiger.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Pink Pigeon"))
			PinkPigeon.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Amur Leopard"))
			AmurLeopard.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Red Panda"))
			RedPanda.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Cotton-top Tamarin"))
			CottontopTamarin.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Pangolin"))
			Pangolin.display(context, columnWidth, columnHeight);

		else if (MainActivity.animal.equals("Angelshark"))
			Angelshark.display(context, columnWidth, columnHeight);

	}

	/**
	 * Builds and shows the animal popup for MainActivity.animal, sized to 80 percent of the screen
	 * and centred over the fragment. It is called at start, on pause and by the animal button, and
	 * each call creates a new PopupWindow.
	 */
	private void displayPopupWindow()
	{
		LayoutInflater layoutInflater = (LayoutInflater) v.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// The inflated view is kept in the field because each caller sets its touch listener on it
		// after this method returns.
		if (MainActivity.animal.equals("Tent Caterpillar"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.tent_caterpillar, null);

		else if (MainActivity.animal.equals("Monarch Caterpillar"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.monarch_caterpillar, null);

		else if (MainActivity.animal.equals("Pigeon"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.pigeon, null);

		else if (MainActivity.animal.equals("Sparrow"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.sparrow, null);

		else if (MainActivity.animal.equals("Bat"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.bat, null);

		else if (MainActivity.animal.equals("Rat"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.rat, null);

		else if (MainActivity.animal.equals("Duck"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.duck, null);

		else if (MainActivity.animal.equals("White-tailed Deer"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.white_tailed_deer, null);

		else if (MainActivity.animal.equals("Sloth"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.sloth, null);

		else if (MainActivity.animal.equals("Penguin"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.penguin, null);

		else if (MainActivity.animal.equals("Seal Brown Horse"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.seal_brown_horse, null);

		else if (MainActivity.animal.equals("Arctic Wolf"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.arctic_wolf, null);

		else if (MainActivity.animal.equals("Brown Bear"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.brown_bear, null);

		else if (MainActivity.animal.equals("Rhino"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.rhino, null);

		else if (MainActivity.animal.equals("Swift Fox"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.swift_fox, null);

		else if (MainActivity.animal.equals("Poison Dart Frog"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.poison_dart_frog, null);

		else if (MainActivity.animal.equals("Firefly"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.firefly, null);

		else if (MainActivity.animal.equals("Atlas Beetle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.atlas_beetle, null);

		else if (MainActivity.animal.equals("Gray Whale"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.gray_whale, null);

		else if (MainActivity.animal.equals("Macaw"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.macaw, null);

		else if (MainActivity.animal.equals("Tree Kangaroo"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.tree_kangaroo, null);

		else if (MainActivity.animal.equals("Armadillo"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.armadillo, null);

		else if (MainActivity.animal.equals("Barbary Sheep"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.barbary_sheep, null);

		else if (MainActivity.animal.equals("Brown Hyena"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.brown_hyena, null);

		else if (MainActivity.animal.equals("Hippopotamus"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.hippopotamus, null);

		else if (MainActivity.animal.equals("Giant Anteater"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.giant_anteater, null);

		else if (MainActivity.animal.equals("Golden Hamster"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.golden_hamster, null);

		else if (MainActivity.animal.equals("Manta Ray"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.manta_ray, null);

		else if (MainActivity.animal.equals("Mountain Zebra"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.mountain_zebra, null);

		else if (MainActivity.animal.equals("Mountain Gazelle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.mountain_gazelle, null);

		else if (MainActivity.animal.equals("Black Widow Spider"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.black_widow_spider, null);

		else if (MainActivity.animal.equals("African Elephant"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.african_elephant, null);

		else if (MainActivity.animal.equals("Irrawaddy Dolphin"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.irrawaddy_dolphin, null);

		else if (MainActivity.animal.equals("Walrus"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.walrus, null);

		else if (MainActivity.animal.equals("Great White Shark"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.great_white_shark, null);

		else if (MainActivity.animal.equals("Polar Bear"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.polar_bear, null);

		else if (MainActivity.animal.equals("Black-footed Cat"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.black_footed_cat, null);

		else if (MainActivity.animal.equals("Narrow-striped Mongoose"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.narrow_striped_mongoose, null);

		else if (MainActivity.animal.equals("Dugong"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.dugong, null);

		else if (MainActivity.animal.equals("Hooded Seal"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.hooded_seal, null);

		else if (MainActivity.animal.equals("Humboldt Penguin"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.humboldt_penguin, null);

		else if (MainActivity.animal.equals("Oriental Small-clawed Otter"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.oriental_small_clawed_otter, null);

		else if (MainActivity.animal.equals("Lion"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.lion, null);

		else if (MainActivity.animal.equals("African Gray Parrot"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.african_gray_parrot, null);

		else if (MainActivity.animal.equals("Parma Wallaby"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.parma_wallaby, null);

		else if (MainActivity.animal.equals("Crowned Lemur"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.crowned_lemur, null);

		else if (MainActivity.animal.equals("Mandrill"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.mandrill, null);

		else if (MainActivity.animal.equals("Binturong"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.binturong, null);

		else if (MainActivity.animal.equals("Shoebill"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.shoebill, null);

		else if (MainActivity.animal.equals("Burmese Python"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.burmese_python, null);

		else if (MainActivity.animal.equals("Hawaiian Honeycreeper"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.hawaiian_honeycreeper, null);

		else if (MainActivity.animal.equals("Gold-striped Salamander"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.gold_striped_salamander, null);

		else if (MainActivity.animal.equals("Black Spider Monkey"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.black_spider_monkey, null);

		else if (MainActivity.animal.equals("Siamese Fighting Fish"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.siamese_fighting_fish, null);

		else if (MainActivity.animal.equals("Darwin's Frog"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.darwins_frog, null);

		else if (MainActivity.animal.equals("Rosalia Longicorn"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.rosalia_longicorn, null);

		else if (MainActivity.animal.equals("Sperm Whale"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.sperm_whale, null);

		else if (MainActivity.animal.equals("Pudu"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.pudu, null);

		else if (MainActivity.animal.equals("King Colobus"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.king_colobus, null);

		else if (MainActivity.animal.equals("Secretary Bird"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.secretary_bird, null);

		else if (MainActivity.animal.equals("Southern Ground Hornbill"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.southern_ground_hornbill, null);

		else if (MainActivity.animal.equals("Black-bellied Whistling Duck"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.black_bellied_whistling_duck, null);

		else if (MainActivity.animal.equals("Dwarf Crocodile"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.dwarf_crocodile, null);

		else if (MainActivity.animal.equals("Spiny Dogfish"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.spiny_dogfish, null);

		else if (MainActivity.animal.equals("Alligator Snapping Turtle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.alligator_snapping_turtle, null);

		else if (MainActivity.animal.equals("Komodo Dragon"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.komodo_dragon, null);

		else if (MainActivity.animal.equals("Marine Iguana"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.marine_iguana, null);

		else if (MainActivity.animal.equals("Fire Salamander"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.fire_salamander, null);

		else if (MainActivity.animal.equals("Greater Sage-grouse"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.greater_sage_grouse, null);

		else if (MainActivity.animal.equals("Bald Eagle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.bald_eagle, null);

		else if (MainActivity.animal.equals("Egyptian Vulture"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.egyptian_vulture, null);

		else if (MainActivity.animal.equals("Volcano Rabbit"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.volcano_rabbit, null);

		else if (MainActivity.animal.equals("Bahaman Raccoon"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.bahaman_raccoon, null);

		else if (MainActivity.animal.equals("Sun Bear"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.sun_bear, null);

		else if (MainActivity.animal.equals("Japanese Crane"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.japanese_crane, null);

		else if (MainActivity.animal.equals("Dhole"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.dhole, null);

		else if (MainActivity.animal.equals("Green Sea Turtle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.green_sea_turtle, null);

		else if (MainActivity.animal.equals("Blackbuck"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.blackbuck, null);

		else if (MainActivity.animal.equals("Black-breasted Leaf Turtle"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.black_breasted_leaf_turtle, null);

		else if (MainActivity.animal.equals("Red Panda"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.red_panda, null);

		else if (MainActivity.animal.equals("CA Red-sided Garter Snake"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.ca_red_sided_garter_snake, null);

		else if (MainActivity.animal.equals("Giant Panda"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.giant_panda, null);

		else if (MainActivity.animal.equals("Goliath Frog"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.goliath_frog, null);

		else if (MainActivity.animal.equals("Baird's Tapir"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.bairds_tapir, null);

		else if (MainActivity.animal.equals("Przewalski's Horse"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.przewalskis_horse, null);

		else if (MainActivity.animal.equals("Numbat"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.numbat, null);

		else if (MainActivity.animal.equals("Steller Sea Lion"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.steller_sea_lion, null);

		else if (MainActivity.animal.equals("Sokoke Scops Owl"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.sokoke_scops_owl, null);

		else if (MainActivity.animal.equals("Great Green Macaw"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.great_green_macaw, null);

		else if (MainActivity.animal.equals("African Wild Dog"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.african_wild_dog, null);

		else if (MainActivity.animal.equals("Eurasian Beaver"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.eurasian_beaver, null);

		else if (MainActivity.animal.equals("Blue Iguana"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.blue_iguana, null);

		else if (MainActivity.animal.equals("Red Ruffed Lemur"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.red_ruffed_lemur, null);

		else if (MainActivity.animal.equals("White Lion"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.white_lion, null);

		else if (MainActivity.animal.equals("White Tiger"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.white_tiger, null);

		else if (MainActivity.animal.equals("Pink Pigeon"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.pink_pigeon, null);

		else if (MainActivity.animal.equals("Amur Leopard"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.amur_leopard, null);

		else if (MainActivity.animal.equals("Cotton-top Tamarin"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.cottontop_tamarin, null);

		else if (MainActivity.animal.equals("Pangolin"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.pangolin, null);

		else if (MainActivity.animal.equals("Angelshark"))
			container = (ViewGroup) layoutInflater.inflate(R.layout.angelshark, null);

		WindowManager w = getActivity().getWindowManager();
		Display d = w.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		d.getMetrics(metrics);

		// The multiplication comes before the integer division, so 1080 × 8 / 10 gives 864.
		mPopupWindow = new PopupWindow(container, metrics.widthPixels * 8 / 10, metrics.heightPixels * 8 / 10);

		// Anchored to the fragment's root layout; Gravity.CENTER with zero offsets centres the
		// popup on the screen.
		mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
	}

	/**
	 * Waits until the grid has real measurements, then computes the cell size and draws the board
	 * once.
	 */
	private void setDimensions()
	{
		final ViewTreeObserver vto = grid.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{

			@Override
			public void onGlobalLayout()
			{
				// Removed at once, so the sizes are computed and the board drawn only once, not on
				// every later layout pass.
				grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				displayWidth = grid.getMeasuredWidth();
				displayHeight = grid.getMeasuredHeight();

				statusbarHeight = getStatusBarHeight(v.getContext());

				// The status bar height comes off the grid height before it is divided into rows.
				// Example: 1500 px tall with a 72 px bar leaves 1428 px, which 4 columns split
				// into 357 px cells; 1080 px wide gives 270 px cells.
				requiredHeight = displayHeight - statusbarHeight;

				columnWidth = displayWidth / MainActivity.columns;
				columnHeight = requiredHeight / MainActivity.columns;

				// First draw of the shuffled board; swap redraws with the same sizes after each
				// move.
				display(v.getContext());
			}
		});
	}

	/**
	 * Looks up the platform dimension status_bar_height by name; getIdentifier returns 0 when none
	 * exists, and then the result stays at 0 pixels.
	 */
	public static int getStatusBarHeight(Context context)
	{
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Exchanges the tile at currentPosition with the one swap cells away, then redraws. swap is ±1
	 * for a sideways move and ±columns for a vertical one, and the caller must keep the target
	 * index on the board.
	 */
	private static void swap(Context context, int currentPosition, int swap)
	{
		mListener.playSound(bloopSound);
		// Example with 4 columns: cell 5 moving up uses swap -4, so cells 5 and 1 trade labels.
		String newPosition = tileList[currentPosition + swap];
		tileList[currentPosition + swap] = tileList[currentPosition];
		tileList[currentPosition] = newPosition;
		display(context);
	}

	/**
	 * moveTiles compares directions with equals, so callers must pass these exact strings.
	 */
	public static final String left = "left";
	public static final String right = "right";
	public static final String up = "up";
	public static final String down = "down";

	/**
	 * Works out where currentPosition lies, then allows only the directions that stay on the
	 * board; a refused move shows "Invalid move." and changes nothing. Example with 4 columns and
	 * 16 tiles: 0 and 3 are the top corners, 1–2 the top edge, 4 and 8 the left edge, 12 the
	 * bottom-left corner, 13–14 the bottom edge, 5, 6, 9 and 10 the middle, and 7, 11 and 15 the
	 * right edge.
	 */
	public static void moveTiles(Context context, String direction, int currentPosition)
	{
		// Upper-left-hand corner special cases
		if (currentPosition == 0)
		{
			if (direction.equals(right))
				swap(context, currentPosition, 1);

			else if (direction.equals(down))
				swap(context, currentPosition, MainActivity.columns);

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Upper border special cases
		else if (currentPosition > 0 && currentPosition < MainActivity.columns - 1)
		{
			if (direction.equals(left))
				swap(context, currentPosition, -1);

			else if (direction.equals(down))
				swap(context, currentPosition, MainActivity.columns);

			else if (direction.equals(right))
				swap(context, currentPosition, 1);

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Upper-right-hand corner special cases
		else if (currentPosition == MainActivity.columns - 1)
		{
			if (direction.equals(left))
				swap(context, currentPosition, -1);

			else if (direction.equals(down))
				swap(context, currentPosition, MainActivity.columns);
			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Left border special cases
		else if (currentPosition > MainActivity.columns - 1 && currentPosition < dimensions - MainActivity.columns
				&& currentPosition % MainActivity.columns == 0)
		{
			if (direction.equals(up))
				swap(context, currentPosition, -MainActivity.columns);

			else if (direction.equals(right))
				swap(context, currentPosition, 1);

			else if (direction.equals(down))
				swap(context, currentPosition, MainActivity.columns);

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Right border special cases
		else if (currentPosition % MainActivity.columns == MainActivity.columns - 1)
		{
			// This matches the last cell of every row below the first. With 4 columns those are
			// 7, 11 and 15.
			if (direction.equals(up))
				swap(context, currentPosition, -MainActivity.columns);

			else if (direction.equals(left))
				swap(context, currentPosition, -1);

			else if (direction.equals(down))
			{
				// This branch also receives the bottom-right cell, because it is tested before the
				// bottom cases, so down is allowed only up to dimensions - columns - 1. Example:
				// with 4 columns that limit is 11, so 7 and 11 can move down and 15 cannot.
				if (currentPosition <= dimensions - MainActivity.columns - 1)
					swap(context, currentPosition, MainActivity.columns);
				else
					Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
			}

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();

		}

		// Lower-left-hand corner special cases
		else if (currentPosition == dimensions - MainActivity.columns)
		{
			if (direction.equals(up))
				swap(context, currentPosition, -MainActivity.columns);

			else if (direction.equals(right))
				swap(context, currentPosition, 1);

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Lower border special cases
		else if (currentPosition < dimensions - 1 && currentPosition > dimensions - MainActivity.columns)
		{
			if (direction.equals(up))
				swap(context, currentPosition, -MainActivity.columns);

			else if (direction.equals(left))
				swap(context, currentPosition, -1);

			else if (direction.equals(right))
				swap(context, currentPosition, 1);

			else
				Toast.makeText(context, "Invalid move.", Toast.LENGTH_SHORT).show();
		}

		// Center tile cases
		else
		{
			// Middle cells have neighbours on all four sides; any direction other than up, left or
			// right, including a string that is none of the four, is taken as down.
			if (direction.equals(up))
				swap(context, currentPosition, -MainActivity.columns);

			else if (direction.equals(left))
				swap(context, currentPosition, -1);

			else if (direction.equals(right))
				swap(context, currentPosition, 1);

			else
				swap(context, currentPosition, MainActivity.columns);
		}
	}

	/**
	 * Fisher–Yates shuffle: walking i down from the end, each cell swaps with a random cell at or
	 * before it, so every order is equally likely. Swaps of neighbours can reach any arrangement,
	 * so every shuffle is solvable; the shuffle can also return the solved order, and then the
	 * first tick ends the round as a capture.
	 */
	private void scramble()
	{
		Random random = new Random();

		for (int i = tileList.length - 1; i > 0; i--)
		{
			// nextInt(i + 1) returns 0 to i, so index may equal i and leave that cell unchanged.
			int index = random.nextInt(i + 1);

			String temp = tileList[index];
			tileList[index] = tileList[i];
			tileList[i] = temp;
		}
	}

	/**
	 * Walks the cells in order and stops at the first one whose label differs from its own index;
	 * tempIncrementor equals i while the loop runs. It returns true only when every cell matches,
	 * and false for an empty list.
	 */
	private boolean isSolved()
	{
		boolean solved = false;

		for (int i = 0, tempIncrementor = 0; i < tileList.length; i++)
		{
			if (tileList[i].equals(String.valueOf(tempIncrementor)))
			{
				solved = true;
				tempIncrementor++;

			}
			else
			{
				solved = false;
				break;
			}
		}
		return solved;
	}

	/**
	 * Ends a solved round. It grades the speed, adds any first-capture bonus, adds the tokens to
	 * MainActivity.tokens, tells the listener, and shows a dialog whose button leaves the game.
	 */
	private void animalCaptured()
	{
		MainActivity.fadeInAnim = true;
		retreatBtn.setClickable(false);
		animalBtn.setClickable(false);

		// The full time for the round; it is compared with the secs left by the last tick to pick
		// one of four grades.
		int originalSecs = mListener.getTimerCount();
		int tokens = 0;
		boolean normalCapture = false, goodCapture = false, niceCapture = false, superbCapture = false;

		// Example with 120 s: 90 or more seconds left is superb (+50), 60–89 nice (+25), 30–59
		// good (+10), and under 30 normal (+5). The ranges meet without gaps, so exactly one grade
		// applies.
		if (secs >= originalSecs * 0.75)
		{
			superbCapture = true;
			tokens += 50;
		}
		else if (secs < originalSecs * 0.75
				&& secs >= originalSecs * 0.50)
		{
			niceCapture = true;
			tokens += 25;
		}
		else if (secs < originalSecs * 0.50
				&& secs >= originalSecs * 0.25)
		{
			goodCapture = true;
			tokens += 10;
		}
		else if (secs < originalSecs * 0.25)
		{
			normalCapture = true;
			tokens += 5;
		}

		// At most one branch below can match: the one for the current animal, and only while its
		// MainActivity flag is still 0. The flag is set to 1 whether or not the player is logged
		// in, so the 100-token bonus is paid only if that first capture happens while logged in.
		boolean newAnimal = false;

		// Each flag goes from 0 to 1 on the first capture, so later captures of the same animal
		// pass through every branch without effect.
		if (MainActivity.animal.equals("Pigeon") && MainActivity.pigeon == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.pigeon = 1;
		}

		else if (MainActivity.animal.equals("Rat") && MainActivity.rat == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.rat = 1;
		}

		else if (MainActivity.animal.equals("Tent Caterpillar")
				&& MainActivity.tentCaterpillar == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.tentCaterpillar = 1;
		}

		else if (MainActivity.animal.equals("Monarch Caterpillar")
				&& MainActivity.monarchCaterpillar == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.monarchCaterpillar = 1;
		}

		else if (MainActivity.animal.equals("Bat") && MainActivity.bat == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.bat = 1;
		}

		else if (MainActivity.animal.equals("Duck") && MainActivity.duck == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.duck = 1;
		}

		else if (MainActivity.animal.equals("Sparrow") && MainActivity.sparrow == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.sparrow = 1;
		}

		else if (MainActivity.animal.equals("White-tailed Deer") && MainActivity.whiteTailedDeer == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.whiteTailedDeer = 1;
		}

		else if (MainActivity.animal.equals("Sloth") && MainActivity.sloth == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.sloth = 1;
		}

		else if (MainActivity.animal.equals("Penguin") && MainActivity.penguin == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.penguin = 1;
		}

		else if (MainActivity.animal.equals("Seal Brown Horse") && MainActivity.sealBrownHorse == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.sealBrownHorse = 1;
		}

		else if (MainActivity.animal.equals("Arctic Wolf") && MainActivity.arcticWolf == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.arcticWolf = 1;
		}

		else if (MainActivity.animal.equals("Brown Bear") && MainActivity.brownBear == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.brownBear = 1;
		}

		else if (MainActivity.animal.equals("Rhino") && MainActivity.rhino == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.rhino = 1;
		}

		else if (MainActivity.animal.equals("Firefly") && MainActivity.firefly == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.firefly = 1;
		}

		else if (MainActivity.animal.equals("Swift Fox") && MainActivity.swiftFox == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.swiftFox = 1;
		}

		else if (MainActivity.animal.equals("Poison Dart Frog") && MainActivity.poisonDartFrog == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.poisonDartFrog = 1;
		}

		else if (MainActivity.animal.equals("Atlas Beetle") && MainActivity.atlasBeetle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.atlasBeetle = 1;
		}

		else if (MainActivity.animal.equals("Gray Whale") && MainActivity.grayWhale == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.grayWhale = 1;
		}

		else if (MainActivity.animal.equals("Macaw") && MainActivity.macaw == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.macaw = 1;
		}

		else if (MainActivity.animal.equals("Tree Kangaroo") && MainActivity.treeKangaroo == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.treeKangaroo = 1;
		}

		else if (MainActivity.animal.equals("Armadillo") && MainActivity.armadillo == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.armadillo = 1;
		}

		else if (MainActivity.animal.equals("Barbary Sheep") && MainActivity.barbarySheep == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.barbarySheep = 1;
		}

		else if (MainActivity.animal.equals("Brown Hyena") && MainActivity.brownHyena == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.brownHyena = 1;
		}

		else if (MainActivity.animal.equals("Hippopotamus") && MainActivity.hippopotamus == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.hippopotamus = 1;
		}

		else if (MainActivity.animal.equals("Giant Anteater") && MainActivity.giantAnteater == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.giantAnteater = 1;
		}

		else if (MainActivity.animal.equals("Golden Hamster") && MainActivity.goldenHamster == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.goldenHamster = 1;
		}

		else if (MainActivity.animal.equals("Manta Ray") && MainActivity.mantaRay == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.mantaRay = 1;
		}

		else if (MainActivity.animal.equals("Mountain Zebra") && MainActivity.mountainZebra == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.mountainZebra = 1;
		}

		else if (MainActivity.animal.equals("Mountain Gazelle") && MainActivity.mountainGazelle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.mountainGazelle = 1;
		}

		else if (MainActivity.animal.equals("Black Widow Spider") && MainActivity.blackWidowSpider == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackWidowSpider = 1;
		}

		else if (MainActivity.animal.equals("African Elephant") && MainActivity.africanElephant == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.africanElephant = 1;
		}

		else if (MainActivity.animal.equals("Irrawaddy Dolphin") && MainActivity.irrawaddyDolphin == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.irrawaddyDolphin = 1;
		}

		else if (MainActivity.animal.equals("Walrus") && MainActivity.walrus == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.walrus = 1;
		}

		else if (MainActivity.animal.equals("Great White Shark") && MainActivity.greatWhiteShark == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.greatWhiteShark = 1;
		}

		else if (MainActivity.animal.equals("Polar Bear") && MainActivity.polarBear == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.polarBear = 1;
		}

		else if (MainActivity.animal.equals("Black-footed Cat") && MainActivity.blackFootedCat == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackFootedCat = 1;
		}

		else if (MainActivity.animal.equals("Narrow-striped Mongoose")
				&& MainActivity.narrowStripedMongoose == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.narrowStripedMongoose = 1;
		}

		else if (MainActivity.animal.equals("Dugong") && MainActivity.dugong == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.dugong = 1;
		}

		else if (MainActivity.animal.equals("Hooded Seal") && MainActivity.hoodedSeal == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.hoodedSeal = 1;
		}

		else if (MainActivity.animal.equals("Humboldt Penguin") && MainActivity.humboldtPenguin == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.humboldtPenguin = 1;
		}

		else if (MainActivity.animal.equals("Oriental Small-clawed Otter")
				&& MainActivity.orientalSmallClawedOtter == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.orientalSmallClawedOtter = 1;
		}

		else if (MainActivity.animal.equals("Lion") && MainActivity.lion == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.lion = 1;
		}

		else if (MainActivity.animal.equals("African Gray Parrot") && MainActivity.africanGrayParrot == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.africanGrayParrot = 1;
		}

		else if (MainActivity.animal.equals("Parma Wallaby") && MainActivity.parmaWallaby == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.parmaWallaby = 1;
		}

		else if (MainActivity.animal.equals("Crowned Lemur") && MainActivity.crownedLemur == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.crownedLemur = 1;
		}

		else if (MainActivity.animal.equals("Mandrill") && MainActivity.mandrill == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.mandrill = 1;
		}

		else if (MainActivity.animal.equals("Binturong") && MainActivity.binturong == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.binturong = 1;
		}

		else if (MainActivity.animal.equals("Shoebill") && MainActivity.shoebill == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.shoebill = 1;
		}

		else if (MainActivity.animal.equals("Burmese Python") && MainActivity.burmesePython == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.burmesePython = 1;
		}

		else if (MainActivity.animal.equals("Hawaiian Honeycreeper") && MainActivity.hawaiianHoneycreeper == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.hawaiianHoneycreeper = 1;
		}

		else if (MainActivity.animal.equals("Gold-striped Salamander") && MainActivity.goldStripedSalamander == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.goldStripedSalamander = 1;
		}

		else if (MainActivity.animal.equals("Black Spider Monkey") && MainActivity.blackSpiderMonkey == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackSpiderMonkey = 1;
		}

		else if (MainActivity.animal.equals("Siamese Fighting Fish") && MainActivity.siameseFightingFish == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.siameseFightingFish = 1;
		}

		else if (MainActivity.animal.equals("Darwin's Frog") && MainActivity.darwinsFrog == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.darwinsFrog = 1;
		}

		else if (MainActivity.animal.equals("Rosalia Longicorn") && MainActivity.rosaliaLongicorn == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.rosaliaLongicorn = 1;
		}

		else if (MainActivity.animal.equals("Sperm Whale") && MainActivity.spermWhale == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.spermWhale = 1;
		}

		else if (MainActivity.animal.equals("Pudu") && MainActivity.pudu == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.pudu = 1;
		}

		else if (MainActivity.animal.equals("King Colobus") && MainActivity.kingColobus == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.kingColobus = 1;
		}

		else if (MainActivity.animal.equals("Secretary Bird") && MainActivity.secretaryBird == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.secretaryBird = 1;
		}

		else if (MainActivity.animal.equals("Southern Ground Hornbill")
				&& MainActivity.southernGroundHornbill == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.southernGroundHornbill = 1;
		}

		else if (MainActivity.animal.equals("Black-bellied Whistling Duck")
				&& MainActivity.blackBelliedWhistlingDuck == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackBelliedWhistlingDuck = 1;
		}

		else if (MainActivity.animal.equals("Dwarf Crocodile") && MainActivity.dwarfCrocodile == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.dwarfCrocodile = 1;
		}

		else if (MainActivity.animal.equals("Spiny Dogfish") && MainActivity.spinyDogfish == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.spinyDogfish = 1;
		}

		else if (MainActivity.animal.equals("Alligator Snapping Turtle")
				&& MainActivity.alligatorSnappingTurtle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.alligatorSnappingTurtle = 1;
		}

		else if (MainActivity.animal.equals("Komodo Dragon") && MainActivity.komodoDragon == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.komodoDragon = 1;
		}

		else if (MainActivity.animal.equals("Marine Iguana") && MainActivity.marineIguana == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.marineIguana = 1;
		}

		else if (MainActivity.animal.equals("Fire Salamander") && MainActivity.fireSalamander == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.fireSalamander = 1;
		}

		else if (MainActivity.animal.equals("Greater Sage-grouse") && MainActivity.greaterSageGrouse == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.greaterSageGrouse = 1;
		}

		else if (MainActivity.animal.equals("Bald Eagle") && MainActivity.baldEagle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.baldEagle = 1;
		}

		else if (MainActivity.animal.equals("Egyptian Vulture") && MainActivity.egyptianVulture == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.egyptianVulture = 1;
		}

		else if (MainActivity.animal.equals("Volcano Rabbit") && MainActivity.volcanoRabbit == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.volcanoRabbit = 1;
		}

		else if (MainActivity.animal.equals("Bahaman Raccoon") && MainActivity.bahamanRaccoon == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.bahamanRaccoon = 1;
		}

		else if (MainActivity.animal.equals("Sun Bear") && MainActivity.sunBear == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.sunBear = 1;
		}

		else if (MainActivity.animal.equals("Japanese Crane") && MainActivity.japaneseCrane == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.japaneseCrane = 1;
		}

		else if (MainActivity.animal.equals("Dhole") && MainActivity.dhole == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.dhole = 1;
		}

		else if (MainActivity.animal.equals("Green Sea Turtle") && MainActivity.greenSeaTurtle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.greenSeaTurtle = 1;
		}

		else if (MainActivity.animal.equals("Blackbuck") && MainActivity.blackbuck == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackbuck = 1;
		}

		else if (MainActivity.animal.equals("Black-breasted Leaf Turtle")
				&& MainActivity.blackBreastedLeafTurtle == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blackBreastedLeafTurtle = 1;
		}

		else if (MainActivity.animal.equals("CA Red-sided Garter Snake")
				&& MainActivity.caRedSidedGarterSnake == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.caRedSidedGarterSnake = 1;
		}

		else if (MainActivity.animal.equals("Giant Panda") && MainActivity.giantPanda == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.giantPanda = 1;
		}

		else if (MainActivity.animal.equals("Goliath Frog") && MainActivity.goliathFrog == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.goliathFrog = 1;
		}

		else if (MainActivity.animal.equals("Baird's Tapir") && MainActivity.bairdsTapir == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.bairdsTapir = 1;
		}

		else if (MainActivity.animal.equals("Przewalski's Horse") && MainActivity.przewalskisHorse == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.przewalskisHorse = 1;
		}

		else if (MainActivity.animal.equals("Numbat") && MainActivity.numbat == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.numbat = 1;
		}

		else if (MainActivity.animal.equals("Steller Sea Lion") && MainActivity.stellerSeaLion == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.stellerSeaLion = 1;
		}

		else if (MainActivity.animal.equals("Sokoke Scops Owl") && MainActivity.sokokeScopsOwl == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.sokokeScopsOwl = 1;
		}

		else if (MainActivity.animal.equals("Great Green Macaw") && MainActivity.greatGreenMacaw == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.greatGreenMacaw = 1;
		}

		else if (MainActivity.animal.equals("African Wild Dog") && MainActivity.africanWildDog == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.africanWildDog = 1;
		}

		else if (MainActivity.animal.equals("Eurasian Beaver") && MainActivity.eurasianBeaver == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.eurasianBeaver = 1;
		}

		else if (MainActivity.animal.equals("Blue Iguana") && MainActivity.blueIguana == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.blueIguana = 1;
		}

		else if (MainActivity.animal.equals("Red Ruffed Lemur") && MainActivity.redRuffedLemur == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.redRuffedLemur = 1;
		}

		else if (MainActivity.animal.equals("Pink Pigeon") && MainActivity.pinkPigeon == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.pinkPigeon = 1;
		}

		else if (MainActivity.animal.equals("White Lion") && MainActivity.whiteLion == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.whiteLion = 1;
		}

		else if (MainActivity.animal.equals("White Tiger") && MainActivity.whiteTiger == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.whiteTiger = 1;
		}

		else if (MainActivity.animal.equals("Amur Leopard") && MainActivity.amurLeopard == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.amurLeopard = 1;
		}

		else if (MainActivity.animal.equals("Red Panda") && MainActivity.redPanda == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.redPanda = 1;
		}

		else if (MainActivity.animal.equals("Cotton-top Tamarin") && MainActivity.cottonTopTamarin == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.cottonTopTamarin = 1;
		}

		else if (MainActivity.animal.equals("Pangolin") && MainActivity.pangolin == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.pangolin = 1;
		}

		else if (MainActivity.animal.equals("Angelshark") && MainActivity.angelshark == 0)
		{
			if (mListener.isLoggedIn())
			{
				newAnimal = true;
				tokens += 100;
			}
			MainActivity.angelshark = 1;
		}

		// The grade line comes first and the new-animal line follows on its own line.
		String messageBody = "";

		// Example: a nice capture of a new animal while logged in gives "Nice capture: +25 tokens"
		// followed by "New animal captured: +100 tokens", and the toast shows +125.
		if (normalCapture)
			messageBody += "Bonus: +5 tokens";
		else if (goodCapture)
			messageBody += "Good capture: +10 tokens";
		else if (niceCapture)
			messageBody += "Nice capture: +25 tokens";
		else if (superbCapture)
			messageBody += "Superb capture: +50 tokens";

		if (newAnimal)
			messageBody += "\nNew animal captured: +100 tokens";

		mListener.playSound(tokensSound);
		Toast.makeText(v.getContext(), "+" + tokens + " tokens earned!", Toast.LENGTH_SHORT).show();
		// Shown after the earned-tokens toast when logged out, because logged-out captures earn no
		// first-capture bonus.
		if (!mListener.isLoggedIn())
			Toast.makeText(
					v.getContext(),
					"Consider logging in to earn a bonus while capturing new animals.",
					Toast.LENGTH_SHORT).show();

		// Updated before captured() is called, so anything that reads the total during that call
		// sees the new value.
		MainActivity.tokens += tokens;
		mListener.captured();

		// Not cancellable, so the only way out is the button, which returns control through
		// onGameplayDismissed.
		new AlertDialog.Builder(v.getContext())
				.setTitle("You captured " + MainActivity.animal + "!")
				.setMessage(messageBody)
				.setCancelable(false)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						mListener.onGameplayDismissed();
					}
				})
				.create().show();
	}

	/**
	 * Handles both buttons; the popup touch listeners make them clickable, and opening a popup or
	 * capturing the animal disables them again.
	 */
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.retreatBtn:
			mListener.playSound(buttonSound);

			// The countdown keeps running while this dialog is open; choosing no only closes it.
			new AlertDialog.Builder(v.getContext())
					.setTitle("You will lose your progress...")
					.setMessage("Is that okay?")
					.setNegativeButton(android.R.string.no, null)
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							// Clears the same flags as the time-out path and stops the ticks, but
							// sets no fadeInAnim and plays no retreat sound.
							noTileAnimation = false;
							tileAnimationForGPF = false;
							MainActivity.gameplay = false;
							mHandler.removeCallbacks(mRunnable);
							mListener.onGameplayDismissed();
						}
					})
					.create().show();
			break;

		case R.id.animalBtn:
			mListener.playSound(buttonSound);

			// Shows the animal popup again without stopping the countdown; while it is open,
			// animalBtnPressed makes pauseGame do nothing.
			displayPopupWindow();
			animalBtnPressed = true;
			retreatBtn.setClickable(false);
			animalBtn.setClickable(false);

			// Set after displayPopupWindow because that call replaced container; the touch closes
			// the popup and re-enables the buttons, and the timer is not touched.
			container.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					retreatBtn.setClickable(true);
					animalBtn.setClickable(true);

					animalBtnPressed = false;
					mPopupWindow.dismiss();
					return true;
				}
			});
			break;
		}
	}

	/**
	 * Callbacks the host must provide. getTimerCount is the round length in seconds and is read at
	 * start, on every tick and at capture; onGameplayDismissed is called by every path that ends
	 * the round: time-out, capture and retreat.
	 */
	public interface Listener
	{
		public int getTimerCount();
		/**
		 * Receives the static players created in init.
		 */
		public void playSound(MediaPlayer sound);
		public void pauseSong();
		public void onGameplayDismissed();
		public void captured();
		public boolean isLoggedIn();
	}
}
