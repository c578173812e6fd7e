/*
 * Inflates the fragment_load layout without attaching it to the container, which is left to the
 * fragment manager; setListener only stores a Listener, an interface with no methods.
 */
package mimemex.zookeeper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shown while auto-login connects, until the loaded save switches to the main menu.
 */
public class LoadFragment extends Fragment {

	public interface Listener {
	}

	private Listener mListener;

	public void setListener(Listener l) {
		mListener = l;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_load, container, false);
    }
}
