/*
 * Contract for querying connectivity, releasing resources, and receiving online-state change
 * callbacks.
 */
package app.network4

interface NetworkMonitor {
	fun isOnline(): Boolean
	fun shutdown()
	interface NetworkStatusListener {
		fun onConnectivityChanged(isOnline: Boolean)
	}
}
