/*
 * Supplies RSA key pairs kept in the Android Keystore under a caller-chosen alias. getKey first
 * looks the alias up and returns a pair only when both the private key and the certificate's
 * public key are present. Otherwise it deletes the partial entry and generates a new pair.
 * Generation uses KeyGenParameterSpec on API 23+ and KeyPairGeneratorSpec below that. During
 * generation it switches the process default locale and the resource locale to English, then
 * restores them in a finally block.
 */
package com.telvinor.android.common.security

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.telvinor.android.common.logs.TakeawayLog

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.util.Calendar
import java.util.Locale

import javax.security.auth.x500.X500Principal

private const val KEYSTORE_PROVIDER_NAME = "AndroidKeyStore"

class RSAKeyStore(private val context: Context) : IKeyStore {

    /**
     * Android Keystore must be loaded with a null parameter before use; lazy defers this to the
     * first key operation.
     */
    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance(KEYSTORE_PROVIDER_NAME).apply { load(null) }
    }

    override fun getKey(alias: String): Keys {
        // Any lookup failure, including exceptions swallowed in findKey, leads to generating a new
        // pair under the same alias.
        return findKey(alias) ?: createAndroidKeyStoreAsymmetricKey(alias)
    }

    /**
     * Declared so Java callers must handle the checked exception that deleteEntry can raise.
     */
    @Throws(KeyStoreException::class)
    override fun removeKey(alias: String) {
        keyStore.deleteEntry(alias)
    }

    private fun findKey(alias: String): Keys? {
        return try {
            // Keystore entries carry no password, hence null; the safe cast yields null for a
            // missing entry or a non-private key.
            val privateKey = keyStore.getKey(alias, null) as? PrivateKey
            val publicKey = keyStore.getCertificate(alias)?.publicKey
            when {
                // A pair is returned only when both halves exist; a lone half is deleted and null
                // is returned, so getKey regenerates.
                privateKey != null && publicKey != null -> Keys(privateKey, publicKey)
                else -> removeKey(alias).let { null }
            }
        } catch (exception: Exception) {
            // Exceptions, including one thrown by removeKey above, are logged and reported as "not
            // found".
            TakeawayLog.log(exception)
            null
        }
    }

    @SuppressWarnings("LongMethod")
    private fun createAndroidKeyStoreAsymmetricKey(alias: String): Keys {
        // Captured before the override so the finally block can put it back even if generation
        // throws.
        val originalLocale = Locale.getDefault()
        val keysLocale = Locale.ENGLISH

        // Keys are generated under the English locale; the original one is restored afterwards
        setLocale(keysLocale)

        try {
            val generator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER_NAME
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                initGeneratorWithKeyGenParameterSpec(generator, alias)
            } else {
                initGeneratorWithKeyPairGeneratorSpec(generator, alias)
            }

            val keyPair = generator.generateKeyPair()
            return Keys(keyPair.private, keyPair.public)
        } finally {
            setLocale(originalLocale)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initGeneratorWithKeyGenParameterSpec(generator: KeyPairGenerator, alias: String) {
        // Keys are authorized only for encrypt and decrypt, so ciphers must use a matching
        // transformation such as RSA/ECB/PKCS1Padding.
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)

        generator.initialize(builder.build())
    }

    private fun initGeneratorWithKeyPairGeneratorSpec(generator: KeyPairGenerator, alias: String) {
        // Self-signed certificate valid from now until 30 years later, for example created in year
        // N and expiring in year N+30.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, 30)
        }

        val builder = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$alias CA Certificate"))
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)

        generator.initialize(builder.build())
    }

    /**
     * Changes both the JVM default locale and the app's resource configuration, so the change is
     * visible process-wide until restored.
     */
    private fun setLocale(forcedLocale: Locale) {
        Locale.setDefault(forcedLocale)
        context.resources.apply {
            val configuration = configuration
            configuration.locale = forcedLocale
            updateConfiguration(configuration, displayMetrics)
        }
    }
}
