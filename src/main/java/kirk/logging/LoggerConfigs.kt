/*
 * Builds LoggerConfig instances, each with a new LogStore, that differ only in the sender factory;
 * the factory runs on every send, so each send gets a fresh sender.
 */
package kirk.logging

import app.network.http.HttpDataSource
import app.network.http.SocketDataSource

object LoggerConfigs {
	fun forUrl(url: String, batchSize: Int) = LoggerConfig(
		LogStore(),
		batchSize = batchSize,
		api = { HttpDataSource(url) }
	)

	/**
	 * Uses batches of 25 unless told otherwise, and its sender reports success without sending.
	 */
	fun noOp(batchSize: Int = 25) = LoggerConfig(
		LogStore(),
		batchSize = batchSize,
		api = { NoOpApi() }
	)

	fun forSerializedUrl(url: String, batchSize: Int) = LoggerConfig(
		kirkFile = LogStore(),
		batchSize = batchSize,
		api = { SocketDataSource(SocketDataSource.SocketFactory(), url) }
	)
}
