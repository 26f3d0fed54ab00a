/*
 * A LogSender whose close does nothing and whose sendLogs ignores the data and always succeeds.
 */
package kirk.logging

import app.network.http.LogSender

class NoOpApi : LogSender {
	override fun close() {
	}

	override suspend fun sendLogs(data: String) = runCatching {
	}
}
