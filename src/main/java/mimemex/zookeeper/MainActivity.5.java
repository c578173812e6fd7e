package mimemex.zookeeper;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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

import java.io.IOException;

public class MainActivity extends FragmentActivity
        implements BrandFragment.Listener, TitleFragment.Listener, LoadFragment.Listener,
        LoginFragment.Listener, GameplayFragment.Listener, MainMenuFragment.Listener,
        AnimalsCollectedFragment.Listener, ShopFragment.Listener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        IabBroadcastReceiver.IabBroadcastListener {
    public static int tokens;
    public static boolean autoLogin = false;
    public static boolean resetBtnVisible = false;
    private MediaPlayer celebrationSound;

    private FrameLayout fragmentContainer;
    private boolean mResolvingConnectionFailure;
    private boolean loginClicked;
    private boolean mAutoStartSignInFlow;
    private GoogleApiClient mGoogleApiClient;
    private String currentSaveName;
    ProgressDialog progressLoadDialog;

    LoginFragment mLoginFragment;
    MainMenuFragment mMainMenuFragment;
    private SharedPreferences.Editor prefEditor;

    SaveGame mSaveGame;
    private boolean progressLoaded;
    private int notDisplayCelebAvatar;
    private PopupWindow speechBubCelebration;
    private boolean mTokens;
    private boolean loggedInLF;
    private boolean loggedInMMF;
    private boolean goodsSent;
    private long startTime2;

    private Handler mHandler2;
    private Runnable mRunnable2;

    AccomplishmentsOutbox mOutbox;

    void loadFromSnapshot(final SnapshotMetadata snapshotMetadata, final boolean animalsCollectedOffline) {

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

                if(snapshotMetadata == null || snapshotMetadata.getUniqueName() == null) {
                    Log.i("Safari World", "Opening snapshot by name: " + currentSaveName);
                    open = Games.Snapshots.open(mGoogleApiClient,
                            currentSaveName, true).await(); }
                else {
                    Log.i("Safari World", "Opening snapshot by metadata: " + String.valueOf(snapshotMetadata));
                    open = Games.Snapshots.open(mGoogleApiClient,
                            snapshotMetadata).await(); }

                int status = open.getStatus().getStatusCode();

                Snapshot snapshot = null;
                if(status == GamesStatusCodes.STATUS_OK) {
                    snapshot = open.getSnapshot();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
                    snapshot = processSnapshotOpenResult(9005, open, 0);

                    if(snapshot != null) {
                        status = GamesStatusCodes.STATUS_OK;
                    }
                    else {
                        Log.w("Safari World", "Conflict was not resolved automatically");
                    }
                }
                else {
                    Log.e("Safari World", "Error while loading: " + status);
                }

                if(snapshot != null) {
                    try {
                        readSavedGame(snapshot);
                    }
                    catch(IOException e) {
                        Log.e("Safari World", "Error while reading snapshot contents: " +
                        e.getMessage());
                    }
                }

                return status;
            }

            @Override
            protected void onPostExecute(Integer status) {
                Log.i("Safari World", "Snapshot loaded: " + status);
                if(status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND) {
                    Log.i("Safari World", "Error: Snapshot not found");
                    Toast.makeText(getBaseContext(), "Error: Snapshot not found", Toast.LENGTH_SHORT).show();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE){
                    Log.i("Safari World", "Error: Snapshot contents unavailable");
                    Toast.makeText(getBaseContext(), "Error: Snapshot contents unavailable", Toast.LENGTH_SHORT).show();
                }
                else if(status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE) {
                    Log.i("Safari World", "Error: Snapshot folder unavailable");
                    Toast.makeText(getBaseContext(), "Error: Snapshot folder unavailable.", Toast.LENGTH_SHORT).show();
                }

                int tokensTemp = 0;
                tokensTemp += tokens;
                queryUserProgress();
                if(animalsCollectedOffline) {
                    queryAnimals();
                    tokens += tokensTemp;
                    mSaveGame.updateProgress("Tokens", tokens);
                    saveSnapshot(null);
                    mMainMenuFragment.setTokens();
                }
                if(loggedInMMF) {
                    mMainMenuFragment.setTokens();
                }

                if(progressLoadDialog != null && progressLoadDialog.isShowing()) {
                    progressLoadDialog.dismiss();
                    progressLoadDialog = null;
                }

                if(loggedInLF || autoLogin) {
                    switchToFragment(mMainMenuFragment);
                    mMainMenuFragment.setShowLoginButton2(false);
                    loggedInLF = false;
                }
            }
        };
        task.execute();

    }

    private void readSavedGame(Snapshot snapshot) throws IOException {
        mSaveGame = new SaveGame(snapshot.getSnapshotContents().readFully());
    }

    Snapshot processSnapshotOpenResult(int requestCode, Snapshots.OpenSnapshotResult open, int retryCount) {
        retryCount += 1;
        int status = open.getStatus().getStatusCode();
        Snapshot snapshot = null;

        Log.i("Safari World", "Save Result status: " + status);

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
            if(mSnapshot.getMetadata().getLastModifiedTimestamp() <
               mConflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
                mResolvedSnapshot = mConflictSnapshot;
            }

            Snapshots.OpenSnapshotResult resolveResult =
                    Games.Snapshots.resolveConflict(mGoogleApiClient, open.getConflictId(),
                            mResolvedSnapshot).await();

            if(retryCount < 3) {
                return processSnapshotOpenResult(9005, resolveResult, retryCount);
            }
            else {
                String message = "Could not resolve snapshot conflicts";
                Log.e("Safari World", message);
                Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
            }

        }
        return snapshot;
    }

    void saveSnapshot(final SnapshotMetadata snapshotMetadata) {


        AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> task =
                new AsyncTask<Void, Void, Snapshots.OpenSnapshotResult>() {
                    @Override
                    protected Snapshots.OpenSnapshotResult doInBackground(Void... params) {
                        Snapshots.OpenSnapshotResult open;

                        if(snapshotMetadata == null) {
                            Log.i("Safari World", "Calling open with " + currentSaveName);
                            open = Games.Snapshots.open(mGoogleApiClient, currentSaveName, true).await();
                        }
                        else {
                            Log.i("Safari World", "Calling open with " + String.valueOf(snapshotMetadata));
                            open = Games.Snapshots.open(mGoogleApiClient, snapshotMetadata).await();
                        }
                        return open;
                    }

                    @Override
                    protected void onPostExecute(Snapshots.OpenSnapshotResult open) {
                        Snapshot toWrite = processSnapshotOpenResult(9004, open, 0);
                        if(toWrite != null) {
                            Log.i("Safari World", writeSnapshot(toWrite));
                        }
                        else {
                            Log.e("Safari World", "Error opening snapshot: " + open.toString());
                        }

                    }
                };
        task.execute();
    }

    private String writeSnapshot(Snapshot snapshot) {

        snapshot.getSnapshotContents().writeBytes(mSaveGame.toBytes());

        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder().build();

        Games.Snapshots.commitAndClose(mGoogleApiClient, snapshot, metadataChange);
        return snapshot.toString();
    }

    private String decryptedPublicKey;

    IabHelper mHelper;

    IabBroadcastReceiver mBroadcastReceiver;

    private void displayVictoryAvatar() {
        celebrationSound.start();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_celebration_pose, null);
        ViewGroup speechBubCelebCont = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_celebration, null);

        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        final PopupWindow mAvatar = new PopupWindow(avatarContainer, metrics.widthPixels/2, metrics.heightPixels/2);
        speechBubCelebration = new PopupWindow(speechBubCelebCont, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mAvatar.setAnimationStyle(R.style.AvatarAppeared);
        mAvatar.showAtLocation(fragmentContainer, Gravity.START|Gravity.BOTTOM, 0, 0);

        startTime2 = SystemClock.uptimeMillis();
        mHandler2.postDelayed(mRunnable2, 0);

        speechBubCelebCont.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAvatar.dismiss();
                        speechBubCelebration.dismiss();
                        notDisplayCelebAvatar = 1;
                        mSaveGame.updateProgress("Not Display Celebration Avatar", 1);
                        saveSnapshot(null);
                    }
                });
    }

    void achievementToast(String achievement) {
        if(!isLoggedIn()) {
            Toast.makeText(this, getString(R.string.achievement) + ": " + achievement,
                    Toast.LENGTH_LONG).show();
        }
    }

    // Sends achievements that were queued while offline
    void actualUpdater() {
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

        if(requestCode == 9001) {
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
        Log.d("Safari World", "onActivityResult(" + requestCode + "," + responseCode + ","
                + intent);
        if(mHelper == null) {
            return;
        }

        if(!mHelper.handleActivityResult(requestCode, responseCode, intent)) {
            super.onActivityResult(requestCode, responseCode, intent);
        }
        else {
            Log.d("Safari World", "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if(!progressLoaded){
            prefEditor.putBoolean("KEY_AUTO_LOGIN", true);
            prefEditor.apply();

            if(loggedInLF) {
                mLoginFragment.setButtonsGone();
            }

            Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
            String name = (p == null) ? "???" : p.getDisplayName();

            // Accounts with special privileges
            if(name.equals("ExamplePlayerOne")) {
                resetBtnVisible = true;
                mTokens = true;
            } else if(name.equals("ExamplePlayerTwo")) {
                goodsSent = true;
            }

            if(loggedInMMF) {
                mMainMenuFragment.setShowLoginButton(false);
            }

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

            mHelper = new IabHelper(this, decryptedPublicKey);
            mHelper.enableDebugLogging(false);

            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (!result.isSuccess()) {
                        complain("Problem setting up in-app billing: " + result);
                        return;
                    }
                    if(mHelper == null) {
                        return;
                    }


                    mBroadcastReceiver = new IabBroadcastReceiver(MainActivity.this);
                    IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    registerReceiver(mBroadcastReceiver, broadcastFilter);


                    try {
                        mHelper.queryInventoryAsync(mGotInventoryListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        complain("Error querying inventory. Another async operation in progress.");
                    }
                }

            });
        }
        progressLoaded = true;
    }

    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("Safari World", "onConnectionFailed(): attempting to resolve");
        if(mResolvingConnectionFailure) {
            Log.d("Safari World", "onConnectionFailed(): already resolving");
        } else {

            if (loginClicked || mAutoStartSignInFlow) {
                mAutoStartSignInFlow = false;
                loginClicked = false;
                mResolvingConnectionFailure = true;

                if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
                        connectionResult, 9001, getString(R.string.signin_other_error))) {
                    mResolvingConnectionFailure = false;
                }
            }
            if(loggedInMMF) {
                mMainMenuFragment.setShowLoginButton(true);
            }
        }
    }
}
