package mimemex.zookeeper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

/**
 * Login screen with the login, offline and get-started buttons; each click is passed to the
 * Listener given to setListener.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {

	/**
	 * mListener is used without a null check, so setListener must be called before any button or
	 * the last speech bubble can be clicked.
	 */
	public interface Listener {

        void onLoginBtnClickedLF();

        boolean isLoggedIn();

        void offlineBtnClicked();

        void noDisplayAvatarLFPref();

        void playSound(MediaPlayer mp);

    }

    private View v;

    private RelativeLayout buttons;
    private Button loginBtn, playOfflineBtn, getStartedBtn;
    private RelativeLayout fragmentLogin;

    private MediaPlayer buttonSound;

    /**
     * A field because mRunnable shows it after the delay; the other bubbles are locals captured by
     * the click handlers.
     */
    private PopupWindow speechBubble1;

    //Variables needed to set avatar on the screen
    private long startTime = 0L;
    /**
     * Never changed from 0, so elapsed time is measured from startTime alone.
     */
    private long timeSwapBuff = 0L;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private Handler mHandler = new Handler();


    private Listener mListener = null;

   public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_login, container, false);

        // Must run before displayInstructionsAvatar, which anchors its popups on fragmentLogin and
        // disables the buttons found here.
        init();

        /* Show the instructions avatar unless it has been turned off
         * or the user is logged in automatically
         */
        if(MainActivity.avatarLF == false && MainActivity.autoLogin == false) {
            displayInstructionsAvatar();
        }

        return v;
    }

    /** Initializes the objects on the fragment */
    private void init() {
        Animation fadeInAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.main_menu);
        if (buttonSound != null) buttonSound.release(); // the last view's player
        buttonSound = MediaPlayer.create(v.getContext(), R.raw.button_sound);
        // Left and right channels at 20% of full volume.
        buttonSound.setVolume(0.20f, 0.20f);

        buttons = (RelativeLayout) v.findViewById(R.id.buttons);
        buttons.setAnimation(fadeInAnim);

        loginBtn = (Button) v.findViewById(R.id.loginBtn);
        playOfflineBtn = (Button) v.findViewById(R.id.playOfflineBtn);
        getStartedBtn = (Button)v.findViewById(R.id.getStartedBtn);

        loginBtn.setOnClickListener(this);
        playOfflineBtn.setOnClickListener(this);
        getStartedBtn.setOnClickListener(this);

        fragmentLogin = (RelativeLayout) v.findViewById(R.id.fragment_login);
    }

    /** Makes the avatar appear on the screen and gives instructions to the user
     * on how to use the app without logging in, one speech bubble after another.
     * Clicking the last speech bubble closes all the PopupWindows and stores
     * the preference not to show the avatar again.
     */
    private void displayInstructionsAvatar() {
        // Disabled until the seventh bubble is tapped, so the buttons underneath can't be used
        // during the tour.
        loginBtn.setClickable(false);
        playOfflineBtn.setClickable(false);
        getStartedBtn.setClickable(false);

        LayoutInflater layoutInflater
                = (LayoutInflater)v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_normal_pose, null);
        ViewGroup speechBubCont1 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started1, null);
        final ViewGroup speechBubCont2 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started2, null);
        final ViewGroup speechBubCont3 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started3, null);
        final ViewGroup speechBubCont4 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started4, null);
        final ViewGroup speechBubCont5 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started5, null);
        final ViewGroup speechBubCont6 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started6, null);
        final ViewGroup speechBubCont7 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_started7, null);

        WindowManager w = this.getActivity().getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        // Half the screen in each dimension, e.g. 540x960 on a 1080x1920 display.
        final PopupWindow mAvatar = new PopupWindow(avatarContainer,metrics.widthPixels / 2,metrics.heightPixels / 2);
        // All seven bubbles use the same centre offset (150, -200), so each new one is drawn over
        // the previous one; none closes until the last is tapped.
        speechBubble1 = new PopupWindow(speechBubCont1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble2 = new PopupWindow(speechBubCont2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble3 = new PopupWindow(speechBubCont3, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble4 = new PopupWindow(speechBubCont4, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble5 = new PopupWindow(speechBubCont5, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble6 = new PopupWindow(speechBubCont6, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble7 = new PopupWindow(speechBubCont7, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //This line of code makes the avatar to pop from down left corner
        mAvatar.setAnimationStyle(R.style.AvatarAppeared);
        mAvatar.showAtLocation(fragmentLogin, Gravity.BOTTOM|Gravity.START, 0 ,0);

        //calls the function that makes the speech bubble to appear in a middle of the screen
        startTime = SystemClock.uptimeMillis();
        // Zero delay runs the timer at once; startTime must be set first or the elapsed seconds
        // are wrong.
        mHandler.postDelayed(mRunnable, 0);

        speechBubCont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble2.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble2.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble3.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble3.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble4.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble4.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble5.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble5.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble6.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble6.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechBubble7.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble7.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
            }
        });

        speechBubCont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the avatar and every bubble together, since earlier taps only opened the
                // next one, then makes the buttons clickable again.
                mListener.noDisplayAvatarLFPref();
                mAvatar.dismiss();
                speechBubble1.dismiss();
                speechBubble2.dismiss();
                speechBubble3.dismiss();
                speechBubble4.dismiss();
                speechBubble5.dismiss();
                speechBubble6.dismiss();
                speechBubble7.dismiss();
                loginBtn.setClickable(true);
                playOfflineBtn.setClickable(true);
                getStartedBtn.setClickable(true);
            }
        });
    }

    /** Timer that checks every second whether one second has passed
     * to show the first speech bubble
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            long timeInMillis = SystemClock.uptimeMillis() - startTime;
            long updatedTime = timeSwapBuff + timeInMillis;

            // Whole seconds elapsed, wrapped to 0-59: 1450 ms gives 1.
            int secs = (int) (updatedTime / 1000);
            secs = secs % 60;

            // Reposts before the check, so removeCallbacks below cancels this repost; placed after
            // it, the timer would keep firing every second.
            mHandler.postDelayed(this,1000);

            //Checks if 1 second has passed
            if(secs == 1) {
                // With runs at about 0 ms and 1000 ms, the second run shows the bubble. A run
                // delayed to 2000 ms or later misses secs 1 until the count wraps at 60 s.
                speechBubble1.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble1.showAtLocation(fragmentLogin, Gravity.CENTER, 150, -200);
                mHandler.removeCallbacks(mRunnable);
            }
        }
    };

    /** Make all the buttons gone after a button is clicked */
    public void setButtonsGone() {
        // GONE also frees the layout space, unlike INVISIBLE.
        buttons.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        	case R.id.loginBtn:
                mListener.playSound(buttonSound);
                mListener.onLoginBtnClickedLF();
                break;
        	case R.id.playOfflineBtn:
                mListener.playSound(buttonSound);
                mListener.offlineBtnClicked();
                break;
            case R.id.getStartedBtn:
                mListener.playSound(buttonSound);
                // Replays the tour on demand, even after the preference to hide it was stored.
                displayInstructionsAvatar();
                break;

        }
    }
}
