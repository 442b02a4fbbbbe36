package com.alnelix.mobile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Network state as LiveData. When it gets its first active observer it publishes the current
 * state, then follows the default network through a ConnectivityManager callback until it has no
 * active observer left. Only changes are published.
 */
public class ConnectionLiveData extends LiveData<ConnectionModel> {

    private final ConnectivityManager connectivityManager;
    // Last state published; the callback thread and the main thread both read it.
    private volatile boolean isConnected;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            update(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            update(false);
        }
    };

    public ConnectionLiveData(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which counts as disconnected.
        isConnected = networkInfo != null && networkInfo.isConnected();
        // setValue, not postValue: onActive runs on the main thread, so observers get the current
        // state before any callback arrives.
        setValue(new ConnectionModel(isConnected));
        // Registered after the first state is set. An onAvailable for a network already counted as
        // connected is then dropped by update.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // The same callback object is registered again on the next onActive, so it must be
        // released here each time.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    // Called on the connectivity thread, hence postValue.
    private void update(boolean connected) {
        // Publishes only real changes, e.g. a second onAvailable while already connected posts
        // nothing.
        if (isConnected != connected) {
            isConnected = connected;
            postValue(new ConnectionModel(connected));
        }
    }
}
