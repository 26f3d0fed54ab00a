package fakes

import app.util3.NetworkStatus

/**
 * The network status of UI test runs: always online over WiFi, whatever the device's connectivity.
 */
object FakeNetworkStatus : NetworkStatus(null) {
    override fun isOnline(): Boolean = true

    override fun getConnectionType(): String = "WiFi"
}
