/*
 * Wraps a backing SharedPreferences so that every written value is stored as an encrypted string,
 * with that entry's IV kept under a derived companion key. Writes encrypt with the public half of
 * the alias's key pair, and reads decrypt with the private half, then parse the text back to the
 * requested type. Readers and the editor share the backing prefs, the cipher and the key manager
 * set up in init. All-entries listing, string sets and change listeners throw
 * UnsupportedOperationException.
 */
package app.securestore

import android.content.Context
import android.content.SharedPreferences

/**
 * alias selects the key pair on every read and write, and apiLevel is only passed on to key
 * manager creation.
 */
open class EncryptedSharedPreferences(
    context: Context,
    private val alias: String,
    apiLevel: Int,
    private val prefs: SharedPreferences
) : SharedPreferences {

    private val cipher: Cipher2
    private val keyManager: KeyManager
    /**
     * Fetched anew on each read and write, not cached.
     */
    private fun loadKeyPair(): KeyPairHolder {
        return keyManager.getKeyPair(alias)
    }

    // Preference key under which the IV of an encrypted entry is stored
    private fun makeIvKey(key: String?) = "__iv__${key}__iv__"

    init {
        // Both fields must be assigned here before any get or put runs, since every accessor uses
        // them.
        cipher = Cipher2.createCipher()
        keyManager = KeyManager.createKeyManager(
            context = context.applicationContext,
            apiLevel = apiLevel
        )
    }

    /**
     * Checks the raw key in the backing store without decrypting anything.
     */
    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // A missing entry returns the default before any key is loaded.
        val encrypted = prefs.getString(key, null) ?: return defValue
        // The IV may be absent, in which case decrypt receives a null IV.
        val ivString = prefs.getString(makeIvKey(key), null)
        val keyPair = loadKeyPair()
        val decrypted =
            cipher.decrypt(
                data = encrypted,
                key = keyPair.`private`,
                iv = ivString?.decodeBase64()
            )
        // Null decrypted data gives the default; text equal to "true" in any letter case gives
        // true, and any other text gives false.
        return decrypted.data?.toBoolean() ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        val encrypted = prefs.getString(key, null) ?: return defValue
        val ivString = prefs.getString(makeIvKey(key), null)
        val keyPair = loadKeyPair()
        val decrypted =
            cipher.decrypt(
                data = encrypted,
                key = keyPair.`private`,
                iv = ivString?.decodeBase64()
            )
        // Text that is not a number makes toFloat throw NumberFormatException, which this method
        // does not catch.
        return decrypted.data?.toFloat() ?: defValue
    }

    /**
     * Each call wraps a fresh backing editor, so edits from separate editors do not share pending
     * changes.
     */
    override fun edit(): EncryptedEditor {
        return EncryptedEditor()
    }

    override fun getAll(): Map<String, *> {
        throw UnsupportedOperationException()
    }

    override fun getInt(key: String, defValue: Int): Int {
        val encrypted = prefs.getString(key, null) ?: return defValue
        val ivString = prefs.getString(makeIvKey(key), null)
        val keyPair = loadKeyPair()
        val decrypted =
            cipher.decrypt(
                data = encrypted,
                key = keyPair.`private`,
                iv = ivString?.decodeBase64()
            )
        // Decrypted "42" gives 42; text that is not an integer throws NumberFormatException.
        return decrypted.data?.toInt() ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        val encrypted = prefs.getString(key, null) ?: return defValue
        val ivString = prefs.getString(makeIvKey(key), null)
        val keyPair = loadKeyPair()
        val decrypted =
            cipher.decrypt(
                data = encrypted,
                key = keyPair.`private`,
                iv = ivString?.decodeBase64()
            )
        return decrypted.data?.toLong() ?: defValue
    }

    override fun getString(key: String?, defValue: String?): String? {
        val encrypted = prefs.getString(key, null) ?: return defValue
        val ivString = prefs.getString(makeIvKey(key), null)
        val keyPair = loadKeyPair()
        val decrypted =
            cipher.decrypt(
                data = encrypted,
                key = keyPair.`private`,
                iv = ivString?.decodeBase64()
            )
        // Returns the decrypted text as is, falling back to the default only when it is null.
        return decrypted.data ?: defValue
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        throw UnsupportedOperationException()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    inner class EncryptedEditor : SharedPreferences.Editor {
        /**
         * Taken once per editor; puts reach storage only when apply or commit is called.
         */
        private val editor: SharedPreferences.Editor = prefs.edit()

        override fun apply() {
            editor.apply()
        }

        override fun putBoolean(key: String, value: Boolean): EncryptedEditor {
            val keyPair = loadKeyPair()
            // The value is written as its text form, such as true giving "true", and is encrypted
            // with the public key.
            val cipherResult = cipher.encrypt(value.toString(), keyPair.`public`)
            // When the cipher reports an error, nothing is written for this key, so any earlier
            // value and IV stay in place.
            if (cipherResult.error == null) {
                editor.putString(key, cipherResult.data)
                // The IV is stored as Base64 under the derived key only when the cipher returns
                // one; otherwise the IV entry is left untouched.
                cipherResult.iv?.let { editor.putString(makeIvKey(key), it.encodeBase64()) }
            }
            return this
        }

        override fun clear(): EncryptedEditor {
            // Clears the whole backing store, IV entries included.
            editor.clear()
            return this
        }

        override fun putFloat(key: String, value: Float): EncryptedEditor {
            val keyPair = loadKeyPair()
            // For example, 3.5f is encrypted as the text "3.5".
            val cipherResult = cipher.encrypt(value.toString(), keyPair.`public`)
            if (cipherResult.error == null) {
                editor.putString(key, cipherResult.data)
                cipherResult.iv?.let { editor.putString(makeIvKey(key), it.encodeBase64()) }
            }
            return this
        }

        override fun commit(): Boolean {
            return editor.commit()
        }

        override fun putInt(key: String, value: Int): EncryptedEditor {
            val keyPair = loadKeyPair()
            val cipherResult = cipher.encrypt(value.toString(), keyPair.`public`)
            if (cipherResult.error == null) {
                editor.putString(key, cipherResult.data)
                cipherResult.iv?.let { editor.putString(makeIvKey(key), it.encodeBase64()) }
            }
            return this
        }

        override fun putLong(key: String, value: Long): EncryptedEditor {
            val keyPair = loadKeyPair()
            val cipherResult = cipher.encrypt(value.toString(), keyPair.`public`)
            if (cipherResult.error == null) {
                editor.putString(key, cipherResult.data)
                cipherResult.iv?.let { editor.putString(makeIvKey(key), it.encodeBase64()) }
            }
            return this
        }

        override fun putString(key: String, value: String?): EncryptedEditor {
            val keyPair = loadKeyPair()
            // The value may be null, and it is handed to the cipher unchanged.
            val cipherResult = cipher.encrypt(value, keyPair.`public`)
            if (cipherResult.error == null) {
                editor.putString(key, cipherResult.data)
                cipherResult.iv?.let { editor.putString(makeIvKey(key), it.encodeBase64()) }
            }
            return this
        }

        override fun putStringSet(
            key: String,
            values: Set<String>?
        ): EncryptedEditor {
            throw UnsupportedOperationException()
        }

        override fun remove(key: String): EncryptedEditor {
            // Removes the value and then its IV entry, so the pair stays in step.
            editor.remove(key)
            editor.remove(makeIvKey(key))
            return this
        }
    }
}
