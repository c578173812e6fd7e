package mimemex.zookeeper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.FrameLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;

import mimemex.zookeeper.util.IabBroadcastReceiver;
import mimemex.zookeeper.util.IabHelper;
import mimemex.zookeeper.util.Purchase;
import java.util.Random;

/**
 * Hosts every screen in one fragment container and serves as the listener for each, while owning
 * the Games/Drive client, music and billing.
 */
public class MainActivity extends FragmentActivity implements BrandFragment.Listener, TitleFragment.Listener,
		LoadFragment.Listener, LoginFragment.Listener, GameplayFragment.Listener, MainMenuFragment.Listener,
		AnimalsCollectedFragment.Listener, ShopFragment.Listener, GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, IabBroadcastReceiver.IabBroadcastListener {

	BrandFragment mBrandFragment;
	TitleFragment mTitleFragment;
	LoadFragment mLoadFragment;
	LoginFragment mLoginFragment;
	MainMenuFragment mMainMenuFragment;
	GameplayFragment mGameplayFragment;
	AnimalsCollectedFragment mAnimalsCollectedFragment;
	ShopFragment mShopFragment;

	private FrameLayout fragmentContainer;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Static, so these flags are shared across activity instances and reachable from the
	 * fragments.
	 */
	public static boolean autoLogin = false;
	public static boolean avatarLF = false;
	public static boolean avatarACF = false;
	public static boolean gameplay = false;
	private boolean loggedInLF;
	private boolean loginClicked;
	SaveGame mSaveGame;
	private boolean clientConnection;
	private MediaPlayer song;
	private MediaPlayer celebrationSound;
	private MediaPlayer buttonSound;
	private MediaPlayer tokensSound;
	private SharedPreferences.Editor prefEditor;
	private Random random;
	private Vibrator animalAppeared;
	ProgressDialog scoutLoadDialog;
	private boolean resumeFromMinimizing;
	private String decryptedPublicKey;

	// In-App Purchases
	IabHelper mHelper;
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	IabBroadcastReceiver mBroadcastReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Retrieve preferences
		SharedPreferences safariWorld = PreferenceManager.getDefaultSharedPreferences(this);
		prefEditor = safariWorld.edit();
		autoLogin = safariWorld.getBoolean("KEY_AUTO_LOGIN", false);
		avatarLF = safariWorld.getBoolean("KEY_AVATAR_LF", false);
		avatarACF = safariWorld.getBoolean("KEY_AVATAR_ACF", false);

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
		// XOR works per char, so joining the parts first decodes the same as decoding each part
		// and joining the results; the part order must stay p1, p2, p3.
		decryptedPublicKey = stringXORer(p1+p2+p3, 5);
		// Display the BrandFragment
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mBrandFragment).commit();
	}

	/**
	 * Nothing goes on the back stack, so Back leaves the activity instead of returning to the
	 * previous screen.
	 */
	void switchToFragment(Fragment newFrag) {
		// Use Fragment Manager to get a handle to the Fragment Transaction.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, newFrag).commit();
	}

	@Override
	public void noDisplayAvatarLFPref() {
		// Only the stored preference changes here; the static avatarLF keeps its value until the
		// next onCreate() reads it.
		prefEditor.putBoolean("KEY_AVATAR_LF", true);
		prefEditor.apply();
	}

	@Override
	public void noDisplayAvatarACFPref() {
		avatarACF = true;
		prefEditor.putBoolean("KEY_AVATAR_ACF", true);
		prefEditor.apply();
	}

	@Override
	public void dismissBrandFragment() {
		// Marks the music as wanted, so onStart() restarts it after the app returns from the
		// background.
		resumeFromMinimizing = true;
		restartSong();
		switchToFragment(mTitleFragment);
	}

	@Override
	public void dismissTitleFragment() {
		// This method is called from TitleFragment.
		if (autoLogin) {
			// With auto-login the load screen shows while the client connects; otherwise the user
			// picks login or offline.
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
			song.start();
			song.setLooping(true);
		}
		// Reconnect if the client was connected when the activity stopped.
		if (clientConnection) {
			Log.d("Safari World", "onStart(): connecting");
			mGoogleApiClient.connect();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pause the music
		song.pause();
		// Only a client that was connected at stop is marked for reconnection in onStart().
		if (mGoogleApiClient.isConnected()) {
			Log.d("Safari World", "onStop(): disconnecting");
			mGoogleApiClient.disconnect();
			clientConnection = true;
		}
		// The static gameplay flag decides whether the running game is paused when the activity
		// leaves the screen.
		if (gameplay) mGameplayFragment.pauseGame();
	}

	@Override
	public void pauseSong() {
		song.pause();
	}

	@Override
	public void turnSongOff() {
		song.pause();
		// Clearing the flag keeps onStart() from restarting the music.
		resumeFromMinimizing = false;
	}

	@Override
	public void resumeSong() {
		restartSong();
		resumeFromMinimizing = true;
	}

	/**
	 * Builds a new player from the start of the track instead of resuming the old one.
	 */
	private void restartSong() {
		// Initializing the song
		song = MediaPlayer.create(this, R.raw.nature_theme);
		song.start();
		song.setLooping(true);
	}

	// IABs
	@Override
	public void receivedBroadcast() {
		// Received a broadcast notification that the inventory of items has changed
		Log.d("Safari World", "Received broadcast notification. Querying inventory.");
		// IabHelper runs one async operation at a time; a second request throws instead of
		// queueing.
		try {
			mHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error querying inventory. Another async operation in progress.");
		}
	}

	@Override
	public void onTokens1ButtonClicked() {
		Log.d("Safari World", "Tokens1 button clicked. Launching purchase flow.");
		// The payload is the current player id XORed with 5; verifyDeveloperPayload() must derive
		// it the same way.
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		try {
			// All three token packs share request code 10001 and differ only by product id.
			mHelper.launchPurchaseFlow(this, "dg_thousand", 10001,
					mPurchaseFinishedListener, tempPayload);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error launching purchase flow. Another async operation in progress.");
		}
	}

	@Override
	public void onTokens2ButtonClicked() {
		Log.d("Safari World", "Tokens2 button clicked. Launching purchase flow.");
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
		Log.d("Safari World", "Tokens3 button clicked. Launching purchase flow.");
		String tempPayload = stringXORer(Games.Players.getCurrentPlayerId(mGoogleApiClient), 5);
		try {
			mHelper.launchPurchaseFlow(this, "dg_ten_thousand", 10001,
					mPurchaseFinishedListener, tempPayload);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error launching purchase flow. Another async operation in progress.");
		}
	}

	/**
	 * Rebuilds the payload exactly as the three purchase launchers do, so a purchase only verifies
	 * while the same player is signed in through a connected client. A missing payload fails.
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
		// Each check covers the case where that billing object was never created.
		if (mBroadcastReceiver != null) unregisterReceiver(mBroadcastReceiver);
		// Dispose of the billing helper
		Log.d("Safari World", "Destroying helper.");
		if (mHelper != null) {
			mHelper.disposeWhenFinished();
			mHelper = null;
		}
	}

	// Logs an error and shows it in an AlertDialog
	public void complain(String message) {
		Log.e("Safari World", "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}

	public void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d("Safari World", "Showing alert dialog: " + message);
		bld.create().show();
	}

	/**
	 * XORs every char with key; running it again with the same key restores the input, since (c ^
	 * k) ^ k == c. With key 5 only bits 0 and 2 flip, e.g. 'A' (65) becomes 'D' (68). An empty
	 * string returns empty; a null string throws from toCharArray().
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
		// Both flags are set before connect() so they are already in place when the connection
		// callbacks run.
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
		// False when the client was never built as well as when it is disconnected.
		return (mGoogleApiClient != null) && (mGoogleApiClient.isConnected());
	}

	@Override
	public void onShowAchievementsRequested() {
		if (isLoggedIn()) {
			// Achievements and leaderboards share request code 5001.
			startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),
					5001);
		} else {
			BaseGameUtils.makeSimpleDialog(this, getString(R.string.achievements_not_available)).show();
		}
	}

	@Override
	public void onShowLeaderboardsRequested() {
		if (isLoggedIn()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),
					5001);
		} else {
			BaseGameUtils.makeSimpleDialog(this, getString(R.string.leaderboards_not_available)).show();
		}
	}

	@Override
	public void displayDialog() {
		BaseGameUtils.makeSimpleDialog(this, getString(R.string.shop_not_available)).show();
	}
}
