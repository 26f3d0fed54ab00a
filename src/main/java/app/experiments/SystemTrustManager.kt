package app.experiments

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The platform's default X509 trust manager (the system certificate store). */
object SystemTrustManager {

    @Throws(NoSuchAlgorithmException::class, KeyStoreException::class)
    fun create(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: throw KeyStoreException("No X509TrustManager among ${factory.trustManagers.contentToString()}")
    }
}
