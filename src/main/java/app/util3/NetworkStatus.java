package app.util3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * NetworkStatus is a utility class for checking the current network status and connection type of the device.
 * <p>
 * This class provides methods to determine whether the device is online or offline, and what type of connection is being used (Cellular, WiFi, or unknown).
 * </p>
 * <p>
 * Methods in this class require the permission:
 * - android.permission.ACCESS_NETWORK_STATE
 * </p>
 * <p>
 * Example usage:
 * <pre>{@code
 * ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
 * NetworkStatus networkStatus = new NetworkStatus(connectivityManager);
 * boolean isOnline = networkStatus.isOnline();
 * String connectionType = networkStatus.getConnectionType();
 * }</pre>
 */
public class NetworkStatus {

    private final ConnectivityManager connectivityManager;

    /**
     * Constructs a NetworkStatus instance with the given ConnectivityManager.
     *
     * @param connectivityManager the ConnectivityManager instance for checking network status
     */
    public NetworkStatus(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Checks if the device is currently connected to a network.
     *
     * @return true if the device is connected to a network, false otherwise
     */
    public boolean isOnline() {
        // No active network yields null, which counts as offline.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Retrieves the connection type of the device.
     *
     * @return a string indicating the connection type:
     * - "Cellular" for mobile data connection
     * - "WiFi" for Wi-Fi connection
     * - "Offline" if the device is not connected to any network
     * - "Unknown" for other connection types
     */
    public String getConnectionType() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Offline is checked first, so a known type is only reported for a connected network.
        if (info == null || !info.isConnected()) return "Offline";

        switch (info.getType()) {
            // TYPE_MOBILE_DUN is grouped with ordinary mobile data, and both report as Cellular.
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return "Cellular";
            case ConnectivityManager.TYPE_WIFI:
                return "WiFi";
            // Any other type, such as ethernet or VPN, reports Unknown even though the device is
            // online.
            default:
                return "Unknown";
        }
    }
}
