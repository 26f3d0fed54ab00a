/*
 * Callbacks for client lifecycle, channel traffic and errors.
 */
package faye.client

import java.io.IOException
import org.json.JSONException

interface FayeListener {
    fun onConnect()
    fun onMessage(channel: String, message: String)
    fun onSubscribe(channel: String)
    fun onUnsubscribe(channel: String)
    fun onError(fayeClientError: FayeClientError, throwable: Throwable)
    fun onDisconnect()
    @Throws(IOException::class, JSONException::class)
    fun handleMessage(channel: String, message: String)
}
