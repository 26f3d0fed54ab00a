/*
 * Monitor that always reports online and has nothing to release on shutdown.
 */
package app.network4

class AlwaysOnlineMonitor : NetworkMonitor {
	override fun isOnline() = true
	override fun shutdown() {}
}
