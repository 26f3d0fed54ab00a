/*
 * Pairs the private key used for decryption with the public key used for encryption.
 */
package app.securestore

import java.security.Key

class KeyPairHolder(
    val `private`: Key,
    val `public`: Key,
)
