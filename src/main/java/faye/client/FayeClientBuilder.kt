/*
 * Assembles a Bayeux client over an OkHttp transport for one server address, attaching the stored
 * listener if one was set.
 */
package faye.client

import bayeux.BayeuxClient
import bayeux.OkHttpTransport
import okhttp3.OkHttpClient

class FayeClientBuilder(private val serverUrl: String) {
    private var httpClient: OkHttpClient? = null
    private var listener: FayeListener? = null

    fun build(): FayeClient {
        // Falls back to a new OkHttpClient when none was supplied.
        val transport = OkHttpTransport(httpClient ?: OkHttpClient())
        val client = BayeuxClient(serverUrl, transport)

        // A local val lets the null check smart-cast, which a mutable property does not allow.
        val listener = this.listener
        if (listener != null) {
            client.addListener(listener)
        }

        return client
    }
}
