package util

/**
 * Tells the class of network the device is on (such as "WiFi"), as the app launch event reports it.
 */
interface NetworkInfoProvider {
    fun getNetworkClass(): String
}
