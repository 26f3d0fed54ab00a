/*
 * Keeps two private SharedPreferences files, a main one and a user one, each mirrored by an
 * in-memory map that init fills from disk. Reads and contains checks go only to the maps, while
 * writes and removals update the map and then queue an asynchronous write with apply. init must
 * run before any other call, since all four backing fields are lateinit.
 */
package com.telvinor.android.newarch.general.tools

import android.content.Context
import android.content.SharedPreferences

object SharedPreferenceProvider {
    const val LANGUAGE = "language"
    const val CLIENT_ID = "ClientID"

    private const val MAIN_PREFERENCES = "takeaway"
    private const val USER_PREFERENCES = "userdata"

    private lateinit var mainPrefs: SharedPreferences
    private lateinit var userPrefs: SharedPreferences

    private lateinit var mainDataCache: MutableMap<String, Any>
    private lateinit var userDataCache: MutableMap<String, Any>

    @JvmStatic
    fun init(context: Context) {
        mainPrefs = context.applicationContext.getSharedPreferences(MAIN_PREFERENCES, Context.MODE_PRIVATE)
        // Copies every stored entry at once, so later reads do not touch disk.
        mainDataCache = mainPrefs.all.toMutableMap()

        userPrefs = context.applicationContext.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
        userDataCache = userPrefs.all.toMutableMap()
    }

    @JvmStatic
    fun <T> getData(key: String, defaultValue: T?): T? {
        return getStoredData(mainDataCache, key, defaultValue)
    }

    @JvmStatic
    fun <T> getUserData(key: String, defaultValue: T?): T? {
        return getStoredData(userDataCache, key, defaultValue)
    }

    private fun <T> getStoredData(
            cache: Map<String, Any>,
            preferenceKey: String,
            defaultValue: T?
    ): T? {
        // The default is returned only when the key is absent; T is erased, so this cast does not
        // check the stored type.
        @Suppress("UNCHECKED_CAST")
        return cache[preferenceKey] as? T
                ?: defaultValue
    }

    @JvmStatic
    fun <T> setData(key: String, value: T?): Boolean {
        return updateStoredData(mainDataCache, mainPrefs, key, value)
    }

    @JvmStatic
    fun <T> setUserData(key: String, value: T?): Boolean {
        return updateStoredData(userDataCache, userPrefs, key, value)
    }

    private fun <T> updateStoredData(
            cache: MutableMap<String, Any>,
            prefs: SharedPreferences,
            preferenceKey: String,
            value: T?
    ): Boolean {
        // A null value means delete, and this path reports true even for a blank key.
        if (value == null) {
            removeStoredData(cache, prefs, preferenceKey)
            return true
        }

        // A blank key is rejected with false before anything is stored.
        val nonEmptyKey = preferenceKey.takeIf { it.isNotBlank() } ?: return false
        cache[nonEmptyKey] = value

        // Only these five types are persisted; any other, such as a Double, returns false.
        when (value) {
            is String -> prefs.edit().putString(nonEmptyKey, value).apply()
            is Int -> prefs.edit().putInt(nonEmptyKey, value).apply()
            is Boolean -> prefs.edit().putBoolean(nonEmptyKey, value).apply()
            is Float -> prefs.edit().putFloat(nonEmptyKey, value).apply()
            is Long -> prefs.edit().putLong(nonEmptyKey, value).apply()
            else -> return false
        }
        return true
    }

    @JvmStatic
    fun containsData(key: String): Boolean {
        // Looks only at the cache, which reflects every write made through this object since init.
        return mainDataCache.containsKey(key)
    }

    @JvmStatic
    fun containsUserData(key: String): Boolean {
        return userDataCache.containsKey(key)
    }

    @JvmStatic
    fun removeData(key: String) = removeStoredData(mainDataCache, mainPrefs, key)

    @JvmStatic
    fun removeUserData(key: String) = removeStoredData(userDataCache, userPrefs, key)

    private fun removeStoredData(
            cache: MutableMap<String, Any>,
            prefs: SharedPreferences,
            key: String
    ) {
        cache.remove(key)
        prefs.edit().remove(key).apply()
    }
}
