package kirk.logging

import app.network.http.LogSender

class LoggerConfig(
	private val kirkFile: LogStore,
	private val batchSize: Int,
	private val api: () -> LogSender
) {
	suspend fun send() {
		if (!kirkFile.hasLogs()) {
			return
		}
		if (Kirk.isDebugEnabled()) {
			tag
		}
		api().use {
			// chunked requires a positive batchSize and leaves a smaller last batch, e.g. 60 keys
			// with batchSize 25 give 25, 25, 10.
			val batches = kirkFile.getLogKeys().chunked(batchSize)
			batches.forEach {
				if (Kirk.isDebugEnabled()) {
					tag
					"[SENDING] sending ${it.size} logs"
				}
			}
			batches.forEach { batch ->
				val logs = batch.map { kirkFile.read(it) }.toString()
				// Sent logs are removed from the store only after a successful send
				it.sendLogs(logs).onSuccess {
					batch.forEach { key ->
						kirkFile.remove(key)
					}
				}.onFailure {
					tag
				}
			}
		}
		if (Kirk.isDebugEnabled()) {
			tag
		}
	}
}

/**
 * The simple class name, "LoggerConfig", used as the log tag.
 */
private val tag = LoggerConfig::class.java.simpleName
