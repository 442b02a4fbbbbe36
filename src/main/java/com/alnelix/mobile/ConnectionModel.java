package com.alnelix.mobile;

/**
 * Value of ConnectionLiveData: whether the device has a network connection.
 */
public class ConnectionModel {

    private final boolean isConnected;

    public ConnectionModel(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Each change publishes a new instance; this value never changes.
     */
    public boolean getIsConnected() {
        return isConnected;
    }
}
