// Stand-in for the Play billing client, for running the game under Robolectric.
// It answers unpaid; this receiver only forwards broadcasts to its listener.
package mimemex.zookeeper.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells its listener whenever it receives a broadcast (the app registers it for purchase updates). */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener listener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.receivedBroadcast();
        }
    }
}
