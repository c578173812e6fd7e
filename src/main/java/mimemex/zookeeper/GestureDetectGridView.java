/*
 * A GridView that turns swipes into GameplayFragment.moveTiles calls, each carrying a direction
 * and the position of the tile where the swipe began. onInterceptTouchEvent feeds every event to a
 * GestureDetector and claims the gesture from the child views once the touch moves far enough.
 * onTouchEvent then passes events only to that detector, whose onFling classifies the swipe.
 * Thresholds come from GameplayFragment.screenInches.
 */
package mimemex.zookeeper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.GridView;

public class GestureDetectGridView extends GridView {

    private GestureDetector gDetector;
    /**
     * Static, so each new instance's init overwrites the thresholds used by every instance.
     */
    private static int SWIPE_MIN_DISTANCE;
    private static int SWIPE_MAX_OFF_PATH;
    private static int SWIPE_THRESHOLD_VELOCITY;
    private float mTouchX, mTouchY;

    /**
     * Set once a move passes SWIPE_MIN_DISTANCE and kept until the touch ends or is cancelled, so
     * later moves are claimed without measuring again.
     */
    private boolean flingConfirmed = false;

    public GestureDetectGridView(Context context) {
        super(context);
        init(context);
    }

    public GestureDetectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureDetectGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GestureDetectGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // Smaller screens get lower swipe thresholds
        if (GameplayFragment.screenInches < 4.0) {
            SWIPE_MIN_DISTANCE = 30;
            SWIPE_MAX_OFF_PATH = 100;
            SWIPE_THRESHOLD_VELOCITY = 20;
        }
        else {
            SWIPE_MIN_DISTANCE = 120;
            SWIPE_MAX_OFF_PATH = 250;
            SWIPE_THRESHOLD_VELOCITY = 200;
        }

        gDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // The start point decides the tile; a swipe that starts off the tiles is ignored.
                final int position = pointToPosition(Math.round(e1.getX()), Math.round(e1.getY()));
                if (position == INVALID_POSITION) {
                    return false;
                }
                // A vertical displacement beyond SWIPE_MAX_OFF_PATH makes this a vertical swipe;
                // on a large screen, y from 500 to 150 (350 > 250) with 40 px sideways and 600
                // px/s vertical speed passes both checks and moves "up".
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                    if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH
                            || Math.abs(velocityY) < SWIPE_THRESHOLD_VELOCITY) {
                        return false;
                    }
                    if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE) {
                        GameplayFragment.moveTiles(context, "up", position);
                    } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE) {
                        GameplayFragment.moveTiles(context, "down", position);
                    }
                } else {
                    // Horizontal case: on a large screen, x from 100 to 400 at 800 px/s gives 300
                    // > 120, so "right".
                    if (Math.abs(velocityX) < SWIPE_THRESHOLD_VELOCITY) {
                        return false;
                    }
                    // left swipe
                    if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {
                        GameplayFragment.moveTiles(context, "left", position);
                    } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) {
                        GameplayFragment.moveTiles(context, "right", position);
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getActionMasked();

        gDetector.onTouchEvent(ev);

        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            flingConfirmed = false;
        } else if (action == MotionEvent.ACTION_DOWN) {
            mTouchX = ev.getX();
            mTouchY = ev.getY();
        } else {


            if (flingConfirmed) {
                return true;
            }

            float dX = Math.abs(ev.getX() - mTouchX);
            float dY = Math.abs(ev.getY() - mTouchY);

            // Either axis may trigger; a tap that stays within SWIPE_MIN_DISTANCE is not claimed
            // here.
            if (dX>SWIPE_MIN_DISTANCE || dY>SWIPE_MIN_DISTANCE){
                flingConfirmed = true;
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // GridView's own onTouchEvent is never called, so its built-in touch scrolling does not
        // run for events reaching this view.
        return gDetector.onTouchEvent(ev);
    }
}
