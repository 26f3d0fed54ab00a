package app.network4

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/** Observes [NetworkRequest] changes using [ConnectivityManager.NetworkCallback]  */
@SuppressLint("MissingPermission")
private class ConnectivityNetworkMonitor(
	private val connectivityManager: ConnectivityManager,
	private val listener: NetworkMonitor.NetworkStatusListener
) : NetworkMonitor {

	private val networkCallback =
		object : ConnectivityManager.NetworkCallback() {
			override fun onAvailable(network: Network) {
				updateOnlineState(network, isOnline = true)
			}

			override fun onLost(network: Network) {
				updateOnlineState(network, isOnline = false)
			}
		}

	/**
	 * Only networks with internet capability trigger the callback. shutdown must unregister it, or
	 * it stays registered with ConnectivityManager.
	 */
	init {
		val networkRequest = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.build()
		connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
	}

	private fun hasInternetCapability(network: Network): Boolean {
		val capabilities = connectivityManager.getNetworkCapabilities(network)
		return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
	}

	/**
	 * A new Network may become available while another one is still live, so the online state
	 * is derived from all networks whenever one becomes available or is lost.
	 */
	private fun updateOnlineState(networkChanged: Network, isOnline: Boolean) {
		// Verify that at least one Network has internet connectivity.
		var newOnlineState = false
		// If no networks are listed, the state is offline.
		for (network in connectivityManager.allNetworks) {

			val hasInternetCapability =
				if (network == networkChanged)
					// The changed network takes its state from the callback, not from a capability
					// query.
					isOnline // isOnline just changed
				else
					hasInternetCapability(network)

			if (hasInternetCapability) {
				newOnlineState = true
				break
			}
		}
		// The listener is told on every available or lost event, even when the combined state has
		// not changed.
		listener.onConnectivityChanged(newOnlineState)
	}

	override fun isOnline(): Boolean {
		// This is recomputed from every network on each call, with nothing cached.
		for (network in connectivityManager.allNetworks) {
			if (hasInternetCapability(network)) {
				return true
			}
		}
		return false
	}

	override fun shutdown() {
		connectivityManager.unregisterNetworkCallback(networkCallback)
	}

}
