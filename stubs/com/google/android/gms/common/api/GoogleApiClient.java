// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.LocalGamesServer;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to the local stand-in for the Play Games service (LocalGamesServer).
 *
 * connect() signs the local player in. The outcome is reported on the main thread: each
 * ConnectionCallbacks gets onConnected(null), or, when a test has made sign-in fail with
 * LocalGamesServer.setConnectFailsForTests(true), each OnConnectionFailedListener gets a
 * ConnectionResult without a resolution and the client stays disconnected.
 */
public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * The stub never calls this; the real client calls it when its connection to the service
         * is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        private final List<OnConnectionFailedListener> failedListeners =
                new ArrayList<OnConnectionFailedListener>();
        private int apiCount;

        public Builder(Context context) {
            if (context == null) {
                throw new NullPointerException("context");
            }
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            if (listener == null) {
                throw new NullPointerException("listener");
            }
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            if (listener == null) {
                throw new NullPointerException("listener");
            }
            failedListeners.add(listener);
            return this;
        }

        /**
         * The stub only counts the api, so that build() can require one; the real Builder
         * registers the service with the client.
         */
        public Builder addApi(Api api) {
            if (api == null) {
                throw new NullPointerException("api");
            }
            apiCount++;
            return this;
        }

        /**
         * The stub checks the scope for null and then ignores it; the real Builder adds it to the
         * scopes that sign-in asks for.
         */
        public Builder addScope(Scope scope) {
            if (scope == null) {
                throw new NullPointerException("scope");
            }
            return this;
        }

        public GoogleApiClient build() {
            if (apiCount == 0) {
                throw new IllegalStateException("At least one Api must be added");
            }
            return new GoogleApiClient(callbacks, failedListeners);
        }
    }

    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Read by API calls made from background threads (the game opens snapshots in AsyncTasks).
    private volatile boolean connected;
    private boolean connecting;
    // Counts connect() calls, so a disconnect() cancels a connect that has not been reported yet.
    private int attempt;

    private GoogleApiClient(List<ConnectionCallbacks> callbacks,
            List<OnConnectionFailedListener> failedListeners) {
        this.callbacks = new ArrayList<ConnectionCallbacks>(callbacks);
        this.failedListeners = new ArrayList<OnConnectionFailedListener>(failedListeners);
    }

    /** Does nothing while the client is connected or a connect is already under way. */
    public synchronized void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        final int thisAttempt = ++attempt;
        final boolean fails = LocalGamesServer.connectFails();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishConnect(thisAttempt, fails);
            }
        });
    }

    private void finishConnect(int thisAttempt, boolean fails) {
        synchronized (this) {
            if (!connecting || thisAttempt != attempt) {
                return; // disconnected (or reconnected) before this attempt was reported
            }
            connecting = false;
            connected = !fails;
        }
        if (fails) {
            ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_FAILED, null);
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(result);
            }
        } else {
            for (ConnectionCallbacks callback : callbacks) {
                callback.onConnected(null);
            }
        }
    }

    public synchronized void disconnect() {
        connected = false;
        connecting = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
