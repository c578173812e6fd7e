package mimemex.zookeeper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BrandFragment extends Fragment {
	
	public interface Listener {
		public void dismissBrandFragment();
	}
	
	private Listener mListener;
	
	public void setListener(Listener l) {
		mListener = l; 
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_brand_screen, container,
                false);
        
        // Show the brand screen for two seconds, then ask the listener to dismiss it
        Thread mthread = new Thread(){
            @Override
            public void run() { 
                try {
                    sleep(2000);
                    // This runs on the worker thread, not the main thread, and only while this
                    // fragment is still added with its listener (a rotation leaves neither).
                    if (isAdded() && mListener != null)
                        mListener.dismissBrandFragment();
                } catch (InterruptedException e) {
                    // An interrupt during the sleep skips the dismissal entirely.
                    e.printStackTrace();
                }
            }
        };
        
        mthread.start();
        
        return v;
    }
}
