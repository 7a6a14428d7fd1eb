package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.qrcode.util.NetworkAvailability;
import app.qrcode.util.NetworkStateLiveData;

import java.util.concurrent.ExecutorService;

/**
 * Keeps the live data's set of networks with internet in step and posts Available while it holds
 * one, Unavailable once the last is lost. The work runs on the live data's executor.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateLiveData liveData;

    public final int kind;

    public NetworkStateCallback(NetworkStateLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        ExecutorService executor = liveData.executor;
        // With no executor yet, the event is dropped and the set is left unchanged.
        if (executor != null) {
            executor.execute(() -> {
                liveData.activeNetworks.add(network);
                // postValue rather than setValue, because this runs off the main thread.
                liveData.postValue(NetworkAvailability.Available);
            });
        }
    }

    @Override
    public final void onLost(Network network) {
        ExecutorService executor = liveData.executor;
        if (executor != null) {
            executor.execute(() -> {
                liveData.activeNetworks.remove(network);
                // Stays Available while any other network with internet remains, for example
                // mobile data after Wi-Fi is lost.
                liveData.postValue(liveData.activeNetworks.isEmpty()
                        ? NetworkAvailability.Unavailable : NetworkAvailability.Available);
            });
        }
    }
}
