/*
 * Supplies key pairs by alias; the factory ignores its context and API level and always returns an
 * AndroidKeyStoreKeys.
 */
package app.securestore

import android.content.Context

interface KeyManager {
    fun getKeyPair(alias: String): KeyPairHolder

    companion object {
        fun createKeyManager(context: Context, apiLevel: Int): KeyManager {
            return AndroidKeyStoreKeys()
        }
    }
}
