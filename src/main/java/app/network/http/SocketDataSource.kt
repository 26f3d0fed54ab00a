/*
 * Sends log lines over a raw TLS socket to the given host. The socket is opened lazily on the
 * first send or close, and its Result is cached whether it succeeded or failed. After a failed
 * connect, every later send returns that same failure and no new connection is attempted. Each
 * send writes the payload, a newline, and then flushes.
 */
package app.network.http

import android.net.SSLCertificateSocketFactory
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import javax.net.ssl.SSLSocket

internal class SocketDataSource(
    private val socketFactory: SocketFactory,
    private val url: String,
) : LogSender {

    private val socket: Result<SSLSocket> by lazy {
        runCatching {
            // If the factory returns null because the socket is not an SSLSocket, the !! throws a
            // NullPointerException, which runCatching stores in the cached Result.
            socketFactory.createSslSocket(url)!!
        }
    }

    override suspend fun sendLogs(data: String): Result<Unit> =
        socket.mapCatching {
            val writer = BufferedWriter(OutputStreamWriter(it.outputStream))
            writer.write(data)
            writer.newLine()
            writer.flush()
        }

    override fun close() {
        runCatching {
            socket.getOrThrow().close()
        }
    }

    internal class SocketFactory {
        fun createSslSocket(url: String): SSLSocket? =
            SSLCertificateSocketFactory
                .getDefault(DEFAULT_HANDSHAKE_TIMEOUT, null)
                .createSocket(url, PORT)
                .let {
                    if (it is SSLSocket) it else null
                }?.apply {
                    // If setup or the handshake throws, the socket is closed before the error is
                    // rethrown, so a half-configured socket is never returned.
                    try {
                        enabledProtocols = arrayOf(TLSV12)
                        enabledCipherSuites = arrayOf(ECDHE_RSA_AES256_SHA)
                        needClientAuth = false
                        useClientMode = true
                        enableSessionCreation = true
                        startHandshake()
                    } catch (e: Throwable) {
                        runCatching { close() }
                        throw e
                    }
                }

        private companion object {
            private const val TLSV12 = "TLSv1.2"
            private const val DEFAULT_HANDSHAKE_TIMEOUT = 1000
            private const val PORT = 3515
            private const val ECDHE_RSA_AES256_SHA = "ECDHE-RSA-AES256-SHA"
        }
    }
}
