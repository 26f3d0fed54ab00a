package app.experiments

import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * A socket factory over a TLS context built on [trustManager], whose sockets have TLS 1.2 and 1.3
 * enabled (those the platform supports) whatever the platform enables by default.
 */
class TlsSocketFactory @Throws(NoSuchAlgorithmException::class, KeyManagementException::class) constructor(
    trustManager: X509TrustManager,
) : SSLSocketFactory() {

    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(trustManager), null) }
        .socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            val wanted = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }
            socket.enabledProtocols = (socket.enabledProtocols.toSet() + wanted).toTypedArray()
        }
        return socket
    }
}
