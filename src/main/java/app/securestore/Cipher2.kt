/*
 * Declares the encrypt and decrypt contract used by the encrypted preferences, and its factory
 * always returns an AesGcmCrypto.
 */
package app.securestore

import java.security.Key

interface Cipher2 {
    fun encrypt(data: String?, key: Key): CipherResult
    fun decrypt(data: String, key: Key, iv: ByteArray?): DecryptResult

    companion object {
        fun createCipher(): Cipher2 = AesGcmCrypto()
    }
}
