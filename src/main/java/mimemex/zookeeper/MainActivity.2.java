package mimemex.zookeeper;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;

import mimemex.zookeeper.util.IabBroadcastReceiver;
import mimemex.zookeeper.util.IabHelper;
import mimemex.zookeeper.util.IabResult;
import mimemex.zookeeper.util.Inventory;
import mimemex.zookeeper.util.Purchase;
import java.util.Random;

public class MainActivity extends FragmentActivity implements
        BrandFragment.Listener, TitleFragment.Listener,
        LoadFragment.Listener, LoginFragment.Listener,
        GameplayFragment.Listener, MainMenuFragment.Listener, 
        AnimalsCollectedFragment.Listener, ShopFragment.Listener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        IabBroadcastReceiver.IabBroadcastListener {

	private final String KEY_AUTO_LOGIN = "KEY_AUTO_LOGIN";

	private final String KEY_AVATAR_LF = "KEY_AVATAR_LF";

	private final String KEY_AVATAR_ACF = "KEY_AVATAR_ACF";
	
	/**
	 * Static, so the balance is shared by every instance of the activity.
	 */
	public static int tokens;

	// incense used variable (0 if unused, 1 if used)
	public static int incense = 0;

	private boolean resumeFromMinimizing = false;

	private FrameLayout fragmentContainer;

	private boolean clientConnection = false;

	private MediaPlayer tokensSound;

	private int notIncrementViaPigeon = 0;
	private int notIncrementViaRat = 0;
	private int notIncrementViaTC = 0;
	private int notIncrementViaMC = 0;
	private int notIncrementViaBat = 0;
	private int notIncrementViaDuck  = 0;
	private int notIncrementViaSparrow  = 0;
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


	private int notDisplayCelebAvatar = 0; 

	private int notDisplayRateDialog = 0;
	private int notDisplayRateDialog10 = 0;
	private int notDisplayRateDialog50 = 0;  

	private Random random;

	private String animalRNG1 = "";
	private String animalRNG2 = "";
	private String animalRNG3 = "";

	private String decryptedPublicKey = "";

	private boolean 
	// Whether a connection failure is currently being resolved
	mResolvingConnectionFailure  = false,
	// initialize this to false as login has not been clicked
	loginClicked = false,
	// whether the sign-in flow starts automatically
	mAutoStartSignInFlow = true;

	SaveGame mSaveGame = new SaveGame();

	private String currentSaveName = "snapshotTemp";

	// reference to popup window for global purposes
	private PopupWindow speechBubCelebration;	

	ProgressDialog scoutLoadDialog = null;
	ProgressDialog progressLoadDialog = null;

	final String TAG = "Safari World";

	AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();

	// Helper for in-app billing
	IabHelper mHelper;

	ShopFragment mShopFragment;

	private boolean progressLoaded = false;

	private boolean mTokens = false;

	private boolean loggedInLF;

	private boolean loggedInMMF = false;

	private boolean goodsSent = false;

	/**
	 * The no-argument Handler binds to the looper of the constructing thread, so these runnables
	 * run on that thread.
	 */
	private Handler mHandler = new Handler();
	// Timer related vars
	private long startTime = 0L;
	private long timeInMilliseconds = 0L;

	/**
	 * Sets up the two one-second timers and the billing callbacks. The runnables read random,
	 * scoutLoadDialog, speechBubCelebration, tokensSound and mShopFragment, so those must be
	 * assigned before any of them runs.
	 */
	public MainActivity() {
		updatedTimeInMS = 0L;
		timeSwapBuff = 0L;

		mRunnable = new Runnable() {

			public void run() {			
				// Elapsed seconds since startTime plus timeSwapBuff, wrapped to 0–59. For example,
				// startTime 1000 and uptime 8500 with an empty buffer give 7500 ms, which is
				// second 7.
				timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
				updatedTimeInMS = timeSwapBuff + timeInMilliseconds;
				int scoutTimer = (int) (updatedTimeInMS / 1000);
				scoutTimer %= 60;

				// The next tick is queued before the checks below. A later removeCallbacks
				// therefore cancels this pending tick and ends the loop.
				mHandler.postDelayed(this, 1000);						

				// If the dialog is no longer showing, the countdown stops too, so it never
				// outlives the dialog.
				if (!scoutLoadDialog.isShowing()) {
					scoutLoadDialog.dismiss();
					mHandler.removeCallbacks(mRunnable);
				}

				// Receive random number from 0 - 4
				int timerRNG = random.nextInt(5);			

				// If incense is activated
				if (incense == 1) { 
					// With incense active, scouting always fires at second 3 and no random roll is
					// used.
					if (scoutTimer == 3) {								
						scouting(); 
					}
				}
				// If incense is not activated
				else {
					// A fresh value from 1 to 5 is drawn on every tick, so a match at any given
					// second is chance and a run can reach second 7 without one.
					if (scoutTimer == timerRNG + 1)	{	  								
						scouting();
					}
					else if (scoutTimer > 6) {
						// If user failed to obtain animals within 6 seconds, dismiss dialog and destroy countdown
						scoutLoadDialog.dismiss();
						// The give-up branch is reached only without incense, on the first tick
						// after second 6.
						mHandler.removeCallbacks(mRunnable);
						Toast.makeText(getApplicationContext(), "No animals nearby... Try again soon!", Toast.LENGTH_SHORT).show();					
					}	
				}
			}		
		};

		// The second timer has its own start time, buffer and handler so it can run while the
		// scouting countdown runs.
		startTime2 = 0L;
		timeSwapBuff2 = 0L;
		mHandler2 = new Handler();

		// mRunnable2 for handling global speech bubble visibility
		mRunnable2 = new Runnable() {
			public void run() {			
				long timeInMilliseconds2 = SystemClock.uptimeMillis() - startTime2;
				long updatedTimeInMS2 = timeSwapBuff2 + timeInMilliseconds2;
				int sec = (int) (updatedTimeInMS2 / 1000);
				sec %= 60;
				mHandler2.postDelayed(this, 1000);
			
				// The bubble is shown once, on the tick whose second is 1, and then the loop is
				// cancelled. Offsets 150 and -200 are applied from the container centre.
				if (sec == 1) {				
					speechBubCelebration.setAnimationStyle(R.style.MiscSpeechBubbles);
					speechBubCelebration.showAtLocation(fragmentContainer, Gravity.CENTER , 150, -200);
					mHandler2.removeCallbacks(mRunnable2);				
				}		
			}
		};

	    // Listener that's called when we finish querying the items and/or subscriptions we own
	    mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        // Consumes at most one leftover token pack per query, checking 1000, then 5000, then
	        // 10000. It returns after the first match because the helper runs one async operation
	        // at a time, so any other leftover pack waits for a later query.
	        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	            	Log.d(TAG, "Query inventory finished.");
	            	// Have we been disposed of in the meantime? If so, quit.
	            	if (mHelper == null) return;

	            	// Is it a failure?
	            	if (result.isFailure()) {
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
	            	// Only a purchase whose payload passes verification is consumed and credited.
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
	        // A failed purchase returns without a message, and SKUs other than the three token
	        // packs are ignored without being consumed.
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

	            // if we were disposed of in the meantime, quit.
	            if (mHelper == null) return;

	            if (result.isFailure()) {
	            	return;
	            }
	            if (!verifyDeveloperPayload(purchase)) {
	            	complain("Error purchasing. Authenticity verification failed.");
	                return;
	       	    }

	            Log.d(TAG, "Purchase successful.");

	            if (purchase.getSku().equals("dg_thousand")) {
	            	// start consumption process
	                Log.d(TAG, "Purchase is a thousand tokens. Starting consumption process.");
	                try {
	                    // Tokens are not added here. They are credited only after consumption
	                    // succeeds, in mConsumeFinishedListener.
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
	        // Credits tokens only when consumption succeeded for a known SKU. The amounts are
	        // 1000, 5000 or 10000, so a balance of 200 becomes 5200 after the five-thousand pack.
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	            // if we were disposed of in the meantime, quit.
	            if (mHelper == null) return;

	            if (purchase.getSku().equals("dg_thousand") && result.isSuccess()) {
	                Log.d(TAG, "Consumption successful for a thousand tokens. Provisioning.");
	                // The static total is raised first and then written to the save game, so the
	                // stored value matches the in-memory one.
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
	                complain("Error while consuming: " + result);
	            }

	            Log.d(TAG, "End consumption flow.");
	            
	            // This and the snapshot save run on every path, including a failed consumption.
	            // The shop display and saved state are refreshed either way.
	            mShopFragment.setTokens();
	            // saves the token amount
	            saveSnapshot(null);
	        }
	    };
	}
}
