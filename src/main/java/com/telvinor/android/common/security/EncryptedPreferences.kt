package com.telvinor.android.common.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.telvinor.android.common.logs.TakeawayLog
import javax.crypto.Cipher

/**
 * SharedPreferences over a plain backing file whose values are stored encrypted with the RSA key
 * pair of the file's name (RSA/ECB/PKCS1, as the key store makes its keys). Keys stay plain; a
 * value that can't be decrypted reads as unset. [apiLevel] is the API level of the first install,
 * the level the key pair was made for.
 */
class EncryptedPreferences(
    context: Context,
    private val name: String,
    val apiLevel: Int,
    private val prefs: SharedPreferences,
    private val keyStore: IKeyStore = RSAKeyStore(context)
) : SharedPreferences {

    private val keys: Keys by lazy { keyStore.getKey(name) }

    private fun encrypt(value: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keys.publicKey)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decrypt(value: String?): String? = value?.let {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keys.privateKey)
            String(cipher.doFinal(Base64.decode(it, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            TakeawayLog.log(e)
            null
        }
    }

    private fun read(key: String): String? = decrypt(prefs.getString(key, null))

    override fun getAll(): MutableMap<String, *> =
        prefs.all.keys.associateWith { read(it) }.toMutableMap()

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key)?.split(SET_SEPARATOR)?.filter { it.isNotEmpty() }?.toMutableSet() ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, value: Any?) = apply {
            if (value == null) editor.remove(key) else editor.putString(key, encrypt(value.toString()))
        }

        override fun putString(key: String, value: String?) = put(key, value)

        override fun putStringSet(key: String, values: MutableSet<String>?) = put(key, values?.joinToString(SET_SEPARATOR))

        override fun putInt(key: String, value: Int) = put(key, value)

        override fun putLong(key: String, value: Long) = put(key, value)

        override fun putFloat(key: String, value: Float) = put(key, value)

        override fun putBoolean(key: String, value: Boolean) = put(key, value)

        override fun remove(key: String) = apply { editor.remove(key) }

        override fun clear() = apply { editor.clear() }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }

    private companion object {
        const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        const val SET_SEPARATOR = "\u001F"
    }
}
