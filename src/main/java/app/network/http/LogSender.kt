/*
 * Contract for sending a log payload and then closing the sender.
 */
package app.network.http

import java.io.Closeable

interface LogSender : Closeable {
    suspend fun sendLogs(data: String): Result<Unit>
}
