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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

// Main menu fragment - displays the main options, settings toggles and the instructions walkthrough
public class MainMenuFragment extends Fragment implements View.OnClickListener {

    // Callback used to handle button clicks
    private Listener mListener = null;

    // Interface provides required button click functions to the actual callback functions in the base activity
    public interface Listener {
        void beginGameplay();
        void openAnimals();
        void resumeSong();
        void turnSongOff();
        void playSound(MediaPlayer buttonSound);
        void onLoginButtonClickedMMF();
        void onLogoutButtonClicked();
        boolean isLoggedIn();
        void onShowAchievementsRequested();
        void onShowLeaderboardsRequested();
        void openShop();
        void displayDialog();
        void resetProgress();
    }

    // Holds the main menu fragment layout and all elements inflated from that layout declared here
    private RelativeLayout fragmentMainMenu;
    /**
     * Root view inflated in onCreateView; init() and openInstructions() find views and the context
     * through it, so it must be set before either runs. onClick and the bubble listeners take a
     * parameter also named v that hides this field.
     */
    private View v;
    private Button scoutBtn;
    private Button animalsBtn;
    private Button instructionsBtn;
    private Button shopBtn;
    private Button soundIndicatorBtn;
    private Button vibrationIndicatorBtn;
    private Button loginBtn;
    private Button logoutBtn;
    private Button leaderboardBtn;
    private Button achievementsBtn;
    private Button resetBtn;

    // The text view to display the amount of tokens the user currently has
    private TextView tokens;

    // Determines if the login or logout button should be shown in the ui - initially shows the login button
    private boolean loginUIShown = true;

    // A sound to be played when any main menu button is clicked
    private MediaPlayer buttonSound;

    // Variables for the avatar, the first instructions speech bubble and the timer that shows it
    private PopupWindow mAvatar, speechBubble1;
    /**
     * Uptime in milliseconds when the instructions timer started; mRunnable measures elapsed time
     * from here.
     */
    private long startTime = 0L;
    /**
     * Added to the elapsed time in mRunnable; this class only ever holds its initial 0 here, so
     * the timer counts from startTime alone.
     */
    private long timeSwapBuff = 0L;
    /**
     * The same handler both schedules and removes mRunnable, so the removal in run() cancels the
     * tick it just posted.
     */
    private Handler mHandler = new Handler();

    /** OVERRIDDEN METHODS **/

    // Fires on creation of the fragment view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be assigned before init(), which finds every view through this field.
        v = inflater.inflate(R.layout.fragment_main_menu, container, false);

        // init() runs before updateUI() because updateUI() sets visibility and backgrounds on the
        // buttons that init() assigns.
        init();

        updateUI();

        return v;
    }

    /**
     * Every button wired in init() routes here. mListener must already be set through setListener,
     * or any click throws a NullPointerException.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scoutBtn:
                mListener.playSound(buttonSound);
                mListener.beginGameplay();
                break;
            case R.id.animalsBtn:
                mListener.playSound(buttonSound);
                mListener.openAnimals();
                break;
            case R.id.instructionsBtn:
                mListener.playSound(buttonSound);
                openInstructions();
                break;
            case R.id.shopBtn:
                mListener.playSound(buttonSound);
                // The shop opens only for a signed-in player; otherwise the listener shows a
                // dialog instead.
                if (mListener.isLoggedIn()) {
                    mListener.openShop();
                } else {
                    mListener.displayDialog();
                }
                break;
            case R.id.soundIndicatorBtn:
                // Toggles the shared flag in MainActivity. Turning sound off plays no click, while
                // turning it on clears the flag before playSound, so the click is requested under
                // the new setting.
                if (!MainActivity.soundOff) {
                    Toast.makeText(v.getContext(), R.string.sound_off, Toast.LENGTH_SHORT).show();
                    MainActivity.soundOff = true;
                    mListener.turnSongOff();
                    soundIndicatorBtn.setBackgroundResource(R.drawable.mute_btn);
                } else {
                    Toast.makeText(v.getContext(), R.string.sound_on, Toast.LENGTH_SHORT).show();
                    MainActivity.soundOff = false;
                    mListener.playSound(buttonSound);
                    mListener.resumeSong();
                    soundIndicatorBtn.setBackgroundResource(R.drawable.sound_btn);
                }
                break;
            case R.id.vibrationIndicatorBtn:
                // No click sound in either direction; only the flag and the icon change.
                if (!MainActivity.vibrationOff) {
                    Toast.makeText(v.getContext(), R.string.vibration_off, Toast.LENGTH_SHORT).show();
                    MainActivity.vibrationOff = true;
                    vibrationIndicatorBtn.setBackgroundResource(R.drawable.vibration_off_btn);
                } else {
                    Toast.makeText(v.getContext(), R.string.vibration_on, Toast.LENGTH_SHORT).show();
                    MainActivity.vibrationOff = false;
                    vibrationIndicatorBtn.setBackgroundResource(R.drawable.vibration_on_btn);
                }
                break;
            case R.id.loginBtn:
                mListener.playSound(buttonSound);
                mListener.onLoginButtonClickedMMF();
                break;
            case R.id.logoutBtn:
                mListener.playSound(buttonSound);
                mListener.onLogoutButtonClicked();
                break;
            case R.id.achievementsBtn:
                mListener.playSound(buttonSound);
                mListener.onShowAchievementsRequested();
                break;
            case R.id.leaderboardBtn:
                mListener.playSound(buttonSound);
                mListener.onShowLeaderboardsRequested();
                break;
            case R.id.resetBtn:
                mListener.playSound(buttonSound);
                mListener.resetProgress();
                break;
            default:
                break;
        }
    }


    // Fires when the view goes (a rotation during the instructions): the avatar goes with it and
    // the first bubble is not shown over the old view
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(mRunnable);
        if (mAvatar != null) mAvatar.dismiss();
    }

    /** MY METHODS **/

    // Provides an interface callback for when a main menu button is clicked
    public void setListener(Listener l) {
        // Must be called before the first click reaches onClick, since every case but the two
        // toggles calls into mListener.
        mListener = l;
    }

    // Instantiate all UI references
    private void init() {

        // Reference layout elements
        LinearLayout tokenBorder = (LinearLayout) v.findViewById(R.id.token_border);
        RelativeLayout buttons = (RelativeLayout) v.findViewById(R.id.buttons);
        // One Animation instance is shared by every view that fades in below.
        Animation fadeInAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.main_menu); // Loads the fade in animation

        // This is done for the main menu buttons at top
        scoutBtn = (Button)v.findViewById(R.id.scoutBtn);
        animalsBtn = (Button)v.findViewById(R.id.animalsBtn);
        instructionsBtn = (Button)v.findViewById(R.id.instructionsBtn);
        shopBtn = (Button)v.findViewById(R.id.shopBtn);


        // Sound, vibration, login/logout, leaderboard, achievements and reset buttons
        soundIndicatorBtn = (Button)v.findViewById(R.id.soundIndicatorBtn);
        vibrationIndicatorBtn = (Button)v.findViewById(R.id.vibrationIndicatorBtn);
        loginBtn = (Button)v.findViewById(R.id.loginBtn);
        logoutBtn = (Button)v.findViewById(R.id.logoutBtn);
        leaderboardBtn = (Button)v.findViewById(R.id.leaderboardBtn);
        achievementsBtn = (Button)v.findViewById(R.id.achievementsBtn);
        resetBtn = (Button)v.findViewById(R.id.resetBtn);

        // Set on click listeners - even the login and logout buttons
        scoutBtn.setOnClickListener(this);
        animalsBtn.setOnClickListener(this);
        instructionsBtn.setOnClickListener(this);
        shopBtn.setOnClickListener(this);
        soundIndicatorBtn.setOnClickListener(this);
        vibrationIndicatorBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        leaderboardBtn.setOnClickListener(this);
        achievementsBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);


        // Show the reset button only when it is enabled in the main activity
        if(MainActivity.resetBtnVisible) {
            resetBtn.setVisibility(View.VISIBLE);
        } else {
            resetBtn.setVisibility(View.GONE);
        }

        // Animates main menu items on first transition from splash screen
        if(MainActivity.fadeInAnim) {

            // Applies the appropriate animation to the layout and its respective elements
            tokenBorder.setAnimation(fadeInAnim);
            buttons.setAnimation(fadeInAnim);
            soundIndicatorBtn.setAnimation(fadeInAnim);
            vibrationIndicatorBtn.setAnimation(fadeInAnim);
            leaderboardBtn.setAnimation(fadeInAnim);
            achievementsBtn.setAnimation(fadeInAnim);

            // Ensures animations only displayed on app load, not every time back to main menu
            MainActivity.fadeInAnim = false;
        }

        // Sets the token text view to whatever value is stored at start
        tokens = (TextView)v.findViewById(R.id.tokens);
        // The tokens view must be found just above, since setTokens writes into it.
        setTokens();

        // Instantiate the button sound to the specified resource, releasing the last view's player
        if (buttonSound != null) buttonSound.release();
        buttonSound = MediaPlayer.create(v.getContext(), R.raw.button_sound);

        // Set a fixed low volume for the button sound
        buttonSound.setVolume(.2f, .2f);

        // Fragment main menu top section layout
        fragmentMainMenu = (RelativeLayout) v.findViewById(R.id.fragment_main_menu);



    } // END init();

    // Updates the visibility of the login and logout buttons & sound and vibration indicators
    private void updateUI() {

        // Check whether to display the login or logout button; login displayed by default at start
        if (loginUIShown) {
            // Exactly one of login and logout is visible; the other is GONE so it takes no layout
            // space.
            loginBtn.setVisibility(View.VISIBLE);
            logoutBtn.setVisibility(View.GONE);
        } else {
            loginBtn.setVisibility(View.GONE);
            logoutBtn.setVisibility(View.VISIBLE);
        }

        // Check sound and vibration indicators; update to correct graphic at start
        if (MainActivity.soundOff) {
            // Only the icons are synced here; the flags themselves change in onClick.
            soundIndicatorBtn.setBackgroundResource(R.drawable.mute_btn);
        } else {
            soundIndicatorBtn.setBackgroundResource(R.drawable.sound_btn);
        }

        if (MainActivity.vibrationOff) {
            vibrationIndicatorBtn.setBackgroundResource(R.drawable.vibration_off_btn);
        } else {
            vibrationIndicatorBtn.setBackgroundResource(R.drawable.vibration_on_btn);
        }

    } // END updateUi();

    // Sets the token ui to however many are specified
    public void setTokens() {
        // With MainActivity.tokens at 25 the view reads ": 25". Calling this before onCreateView
        // fails, since the tokens view is only found in init().
        String text = ": " + MainActivity.tokens;
        tokens.setText(text);
    }

    // Allows for login and logout buttons to be toggled by calling activity
    public void setShowLoginButton(boolean showLogin) {
        // Refreshes the buttons at once, so the view must already exist.
        loginUIShown = showLogin;
        updateUI();
    }

    // Sets which of the login and logout buttons should show, without refreshing the UI
    public void setShowLoginButtonWithoutUpdate(boolean showLogin) {
        // Only records the choice. It can be called before the view exists and is applied by
        // updateUI() on the next onCreateView.
        loginUIShown = showLogin;
    }


    // Opens an instructions menu to teach the player how to use different elements of the app
    private void openInstructions() {

        // Disable buttons while instructions open
        scoutBtn.setClickable(false);
        // These are set clickable again only when the sixth bubble is clicked, so the instructions
        // button cannot reopen the walkthrough while it runs.
        animalsBtn.setClickable(false);
        instructionsBtn.setClickable(false);
        shopBtn.setClickable(false);
        loginBtn.setClickable(false);
        logoutBtn.setClickable(false);
        leaderboardBtn.setClickable(false);
        achievementsBtn.setClickable(false);
        soundIndicatorBtn.setClickable(false);
        vibrationIndicatorBtn.setClickable(false);

        // Instantiate layouts being used
        LayoutInflater layoutInflater = (LayoutInflater) v.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because each layout becomes the content of its own PopupWindow.
        ViewGroup avatarContainer = (ViewGroup) layoutInflater.inflate(R.layout.avatar_normal_pose, null);
        ViewGroup speechBubCont1 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr1, null);
        ViewGroup speechBubCont2 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr2, null);
        ViewGroup speechBubCont3 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr3, null);
        ViewGroup speechBubCont4 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr4, null);
        ViewGroup speechBubCont5 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr5, null);
        ViewGroup speechBubCont6 = (ViewGroup) layoutInflater.inflate(R.layout.speech_bubble_instr6, null);

        // Getting the size of the media for this device to determine avatar popup size (half of whole display)
        WindowManager w = getActivity().getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics in pixels; the avatar takes half of each, e.g. a 1080x1920 display gives a
        // 540x960 popup.
        d.getMetrics(metrics);

        // Create respective popup windows
        mAvatar = new PopupWindow(avatarContainer, metrics.widthPixels/2, metrics.heightPixels/2);
        // A field rather than a local because mRunnable shows it later, outside this method.
        speechBubble1 = new PopupWindow(speechBubCont1, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble2 = new PopupWindow(speechBubCont2, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble3 = new PopupWindow(speechBubCont3, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble4 = new PopupWindow(speechBubCont4, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble5 = new PopupWindow(speechBubCont5, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final PopupWindow speechBubble6 = new PopupWindow(speechBubCont6, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Sets the animation style for the avatar popup
        mAvatar.setAnimationStyle(R.style.AvatarAppeared);

        // Show avatar in main menu
        mAvatar.showAtLocation(fragmentMainMenu, Gravity.START | Gravity.BOTTOM, 0, 0);

        // Starts the timer that shows the first speech bubble
        startTime = SystemClock.uptimeMillis();
        // A zero delay runs the first tick at once; the runnable then reposts itself each second
        // until the first bubble appears.
        mHandler.postDelayed(mRunnable, 0);


        // Event Listeners for each speech bubble popup window

        speechBubCont1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Animate and display the next speech bubble
                speechBubble2.setAnimationStyle(R.style.InstrSpeechBubbles);
                // Each bubble's click shows the next at the same spot, 150 px right of and 200 px
                // above centre, over the previous one. Earlier bubbles stay open until the sixth
                // is clicked.
                speechBubble2.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);

            }
        });

        // Second speech bubble - click for next step
        speechBubCont2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Animate and display the next speech bubble
                speechBubble3.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble3.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);

            }
        });

        // Third speech bubble - click for next step
        speechBubCont3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Animate and display the next speech bubble
                speechBubble4.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble4.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);

            }
        });

        // Fourth speech bubble - click for next step
        speechBubCont4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Animate and display the next speech bubble
                speechBubble5.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble5.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);

            }
        });

        // Fifth speech bubble - click for next step
        speechBubCont5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Animate and display the next speech bubble
                speechBubble6.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble6.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);
            }
        });

        // Sixth speech bubble - closes everything if the last popup window is clicked
        speechBubCont6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismisses popups & reenable buttons
                mAvatar.dismiss();
                speechBubble1.dismiss();
                speechBubble2.dismiss();
                speechBubble3.dismiss();
                speechBubble4.dismiss();
                speechBubble5.dismiss();
                speechBubble6.dismiss();

                // Once instructions closed, enables all buttons on main menu
                scoutBtn.setClickable(true);
                animalsBtn.setClickable(true);
                instructionsBtn.setClickable(true);
                shopBtn.setClickable(true);
                loginBtn.setClickable(true);
                logoutBtn.setClickable(true);
                leaderboardBtn.setClickable(true);
                achievementsBtn.setClickable(true);
                soundIndicatorBtn.setClickable(true);
                vibrationIndicatorBtn.setClickable(true);
            }
        });
    }




    /** RUNNABLE **/


    // For timing when an instruction popup window should show
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            // Calculates time passed in seconds
            long time = SystemClock.uptimeMillis() - startTime;
            // Elapsed milliseconds since openInstructions started the timer.
            long updatedTime = timeSwapBuff + time;
            int secs = (int) (updatedTime/1000);

            // Show the first speech bubble once one second has passed
            int waitSecs = 1;

            // Wraps at a minute, so a tick that misses second 1 (e.g. lands at 2100 ms, secs 2)
            // keeps polling until 61000 ms, where 61 % 60 gives 1 again.
            secs = secs % 60;

            // Determines if it is time to show the first speech bubble on main menu
            mHandler.postDelayed(this, 1000);
            if (secs == waitSecs) {

                // Animation and display the first speech bubble
                speechBubble1.setAnimationStyle(R.style.InstrSpeechBubbles);
                speechBubble1.showAtLocation(fragmentMainMenu, Gravity.CENTER, 150, -200);

                // Stops the timer; the following bubbles are shown on click
                mHandler.removeCallbacks(mRunnable);

            }
        }
    };

} // END MainMenuFragment class
