/*
 * Holds one encryption output: the ciphertext text, an optional IV and any error raised.
 */
package app.securestore

class CipherResult(
    val data: String,
    val iv: ByteArray? = null,
    val error: Throwable? = null,
)
