package mimemex.zookeeper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * A Fragment to display the title screen
 * Title screen image is animated to fade in
 */
public class TitleFragment extends Fragment {
    private Listener mTitleListener;

    public interface Listener {
        void dismissTitleFragment(); // Declares the Listener post-title screen action
    }
    public void setListener(Listener titleListener){
        this.mTitleListener= titleListener; // Sets the Title Listener
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_title_screen,container,false);
        Animation fadeinAnim= AnimationUtils.loadAnimation(v.getContext(),R.anim.main_menu);
        v.setAnimation(fadeinAnim);

        // Each onCreateView starts its own thread, so every created view leads to at most one
        // dismiss after 2000 ms.
        Thread mthread = new Thread() { // Sets a thread that waits 2000ms before dismissing the title screen
            @Override
            public void run() {
                try {
                    sleep(2000);
                    // Called on this worker thread, not the main thread, and only while this
                    // fragment is still added with its listener: after a rotation the old activity
                    // is gone and the restored copy has no listener.
                    if (isAdded() && mTitleListener != null)
                        mTitleListener.dismissTitleFragment(); // Dismiss the title screen
                } catch (InterruptedException e) {
                    // An interrupt skips the dismiss call.
                    e.printStackTrace();
                }
            }
        };
        mthread.start(); // Starts the thread

        return v;
    }
}
