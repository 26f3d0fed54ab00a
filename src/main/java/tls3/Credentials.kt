/*
 * Holds a certificate chain and private key, both null at first; their setters are private to this
 * class.
 */
package tls3

import java.security.PrivateKey
import java.security.cert.X509Certificate

class Credentials {
    var certificateChain: Array<X509Certificate>? = null
        private set
    var privateKey: PrivateKey? = null
        private set
}
