/*
 * LiveData that watches for networks with internet capability only while it has active observers.
 * It registers a system network callback in onActive and removes it in onInactive.
 */
package app.qrcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import network.NetworkStateCallback;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkStateLiveData extends LiveData {

    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback networkCallback;

    /**
     * Kept here for the callback, which is handed this instance.
     */
    public final HashSet activeNetworks = new HashSet<>();

    public ExecutorService executor;

    public NetworkStateLiveData(final Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final void onActive() {
        final NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();

        // A fresh single-thread executor is made on every activation, because the previous one was
        // shut down in onInactive.
        executor = Executors.newSingleThreadExecutor();

        // A new callback object is registered each time, since ConnectivityManager rejects a
        // callback that is already registered.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback = new NetworkStateCallback(this, 1));
    }

    @Override
    public final void onInactive() {
        // LiveData calls onInactive only after onActive, so the callback and executor exist here.
        connectivityManager.unregisterNetworkCallback(networkCallback);
        networkCallback = null;
        executor.shutdown();
        executor = null;
    }

    /**
     * Public so the network callback can post the availability from its executor thread.
     */
    @Override
    public final void postValue(Object value) {
        super.postValue(value);
    }

}
