/*
 * Supplies an AES key kept in the Android KeyStore under an alias. It reuses a stored secret key
 * or generates a new one limited to GCM with no padding. The same key is passed as both arguments
 * of KeyPairHolder.
 */
package app.securestore

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.crashlog.DebugLogger
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.KeyGenerator

class AndroidKeyStoreKeys : KeyManager {

  private val keyStoreProvider = "AndroidKeyStore"

  /**
   * Loaded only on first use, and load(null) opens the keystore with no password.
   */
  private val keyStore: KeyStore by lazy {
    KeyStore.getInstance(keyStoreProvider).apply { load(null) }
  }

  override fun getKeyPair(alias: String): KeyPairHolder =
    findKey(alias) ?: createKey(alias)

  @TargetApi(Build.VERSION_CODES.M)
  private fun createKey(alias: String): KeyPairHolder {
    val keyGenerator =
      KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreProvider)
    val parameters = KeyGenParameterSpec.Builder(
        alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .build()
    keyGenerator.init(parameters)
    val secretKey = keyGenerator.generateKey()
    return KeyPairHolder(secretKey, secretKey)
  }

  private fun findKey(alias: String): KeyPairHolder? {
    return runCatching {
      // A missing alias or a non-secret entry gives null, so the alias is deleted and getKeyPair
      // creates a new key. An exception is logged and also leads to a new key.
      val secretKey = (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey

      if (secretKey == null) {
        deleteKey(alias)
      }

      secretKey?.let {
        KeyPairHolder(it, it)
      }
    }.onFailure {
      DebugLogger.logException(it)
    }.getOrNull()
  }

  @Throws(KeyStoreException::class)
  fun deleteKey(alias: String) {
    keyStore.deleteEntry(alias)
  }
}
