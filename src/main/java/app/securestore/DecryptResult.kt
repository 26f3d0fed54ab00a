/*
 * Holds the decrypted text or the error that stopped it, and both default to null.
 */
package app.securestore

class DecryptResult(val data: String? = null, val error: Throwable? = null)
