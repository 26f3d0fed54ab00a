/*
 * Holds a TLS certificate request's certificate types, hash and signature pairs, and accepted
 * authority names.
 */
package tls3

import javax.security.auth.x500.X500Principal
import tls2.HashAndSign

class CertificateRequest(
    val types: ByteArray,
    val hashAndSign: Array<HashAndSign>,
    val authorities: Set<X500Principal>,
)
