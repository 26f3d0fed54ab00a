package com.telvinor.android.repositories.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.collections.toMutableMap
import kotlin.text.isBlank

/**
 * Helper to initialize and access the shared Preferences easily.
 * Example of use:
 * <code>
 * //Accessing the user data shared preferences, the type of the default value defines the return type.
 * SharedPreferenceProvider.getUserData("key", "")
 * </code>
 *
 * To make better usage of SharedPreferences, the content is cached in a map
 * so that is faster to access and shared between all instances.
 *
 * Notice that the usage of SharedPreferencesProvider is discouraged, use the Preference class instead.
 *
 * @see com.telvinor.android.repositories.sharedprefs.Preference
 */

@Deprecated("Use Prefs instead")
object SharedPreferenceProvider {

    private const val MAIN_PREFERENCES = "takeaway"
    private const val USER_PREFERENCES = "userdata"
    private const val WELCOME_MESSAGE_PREFERENCES = "accengage"
    private const val NOTIFICATION_PREFERENCES = "notifications"

    /**
     * Synchronized accessors make each read and write of the flag visible across threads, but the
     * check and set in init() are two separate calls, not one atomic step.
     */
    @get:Synchronized
    @set:Synchronized
    var initialized = false

    private lateinit var mainPrefs: SharedPreferences
    private lateinit var userPrefs: SharedPreferences
    lateinit var welcomeMessagePrefs: SharedPreferences
        private set
    lateinit var notificationPrefs: SharedPreferences
        private set
    private lateinit var mainDataCache: MutableMap<String, Any?>
    private lateinit var userDataCache: MutableMap<String, Any?>

    /**
     * Initialize all the shared preferences needed. Call only if not being initialized yet.
     * Cache two types of preferences to store data, user and global.
     * The cache is used to avoid opening and getting values from the SharedPreferences
     * files continuously.<br></br>
     * This method will run only once.
     *
     * @param context [Context] where preferences are being called.
     */
    @JvmStatic
    fun init(context: Context) {
        if (initialized) {
            return
        }
        // The flag is set before the fields below are assigned, so another thread that sees true
        // may still find the lateinit fields unset.
        initialized = true

        mainPrefs = context.applicationContext.getSharedPreferences(MAIN_PREFERENCES, Context.MODE_PRIVATE)
        // Snapshot of the whole file at init time; later changes made through mainPrefs directly,
        // not through this object, are not reflected in the cache.
        mainDataCache = mainPrefs.all.toMutableMap()
        userPrefs = context.applicationContext.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
        userDataCache = userPrefs.all.toMutableMap()
        welcomeMessagePrefs = context.applicationContext.getSharedPreferences(WELCOME_MESSAGE_PREFERENCES, Context.MODE_PRIVATE)
        notificationPrefs = context.applicationContext.getSharedPreferences(NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Returns the stored value associated with the key, or the default value if it's empty. The data will be read from the `MAIN_PREFERENCES`
     *
     * @param key          the name of the preference to retrieve.
     * @param defaultValue value to return if the preference doesn't exist.
     * @param <T>          The data object type, need to be specified. Accepted formats: String, Int, Boolean, Float, Long.
     * @return stored value for the preference with the given name.
     */
    @JvmStatic
    fun <T> getData(key: String, defaultValue: T): T {
        // Reads only the in-memory snapshot, never the file, so init() must have run first or the
        // lateinit cache throws.
        return getStoredData(mainDataCache, key, defaultValue)
    }

    /**
     * Returns the stored value associated with the key, or the default value if it's empty. The data will be read from the `USER_PREFERENCES`
     *
     * @param key          the name of the preference to retrieve.
     * @param defaultValue value to return if the preference doesn't exist.
     * @param <T>          The data object type, need to be specified. Accepted formats: String, Int, Boolean, Float, Long.
     * @return stored value for the preference with the given name.
     */
    @JvmStatic
    fun <T> getUserData(key: String, defaultValue: T): T {
        return getStoredData(userDataCache, key, defaultValue)
    }

    /**
     * Returns the stored value associated with the key, from the data of the selected source
     *
     * @param cache         Data source from which the value will be returned
     * @param preferenceKey the name of the preference to retrieve.
     * @param defaultValue  value to return if the preference doesn't exist.
     * @param <T>           The data object type, need to be specified. Accepted formats: String, Int, Boolean, Float, Long.
     * @return stored value for the preference with the given name.
     */
    private fun <T> getStoredData(cache: Map<String, Any?>, preferenceKey: String, defaultValue: T): T {
        // A stored null or missing key falls back to defaultValue; the cast is unchecked, so a
        // stored Int read with a String default fails only where the result is used as a String.
        return (cache[preferenceKey] ?: defaultValue) as T
    }

    /**
     * Writes the storedValue associated with the key in the `MAIN_PREFERENCES`.
     *
     * @param key   the name of the preference to write.
     * @param value any value accepted for SharedPreferences.
     * @return [Boolean] - indicating if it's possible to write the value.
     * @see .setUserData
     */
    @JvmStatic
    fun <T> setData(key: String, value: T): Boolean {
        return updateStoredData(mainDataCache, mainPrefs, key, value)
    }

    /**
     * Writes the storedValue associated with the key in the `USER_PREFERENCES`.
     *
     * @param key   the name of the preference to write.
     * @param value any value accepted for SharedPreferences.
     * @return [Boolean] - indicating if it's possible to write the value.
     * @see .setData
     */
    @JvmStatic
    fun <T> setUserData(key: String, value: T): Boolean {
        return updateStoredData(userDataCache, userPrefs, key, value)
    }

    /**
     * Writes the storedValue associated with the key in the data source indicated.
     *
     * @param cache         Cached data source
     * @param prefs         Physical source
     * @param preferenceKey the name of the preference to write.
     * @param value         any value accepted for SharedPreferences.
     * @param <T>           The data object type, need to be specified. Accepted formats: String, Int, Boolean, Float, Long.
     * @return [Boolean] - indicating if it's possible to write the value.
     */
    private fun <T> updateStoredData(cache: MutableMap<String, Any?>, prefs: SharedPreferences, preferenceKey: String, value: T): Boolean {
        // The null check runs before the blank-key check, so a null value with a blank key still
        // reaches removeStoredData and returns true.
        return when {
            value == null -> {
                removeStoredData(cache, prefs, preferenceKey)
                true
            }
            // A blank key such as "  " is rejected without writing to the cache or the file.
            preferenceKey.isBlank() -> false
            else -> {
                // The cache is written before the type check, so an unsupported type such as
                // Double is kept in memory and returns false, but is never persisted.
                cache[preferenceKey] = value
                when (value) {
                    is String -> prefs.edit().putString(preferenceKey, value).apply()
                    is Int -> prefs.edit().putInt(preferenceKey, value).apply()
                    is Boolean -> prefs.edit().putBoolean(preferenceKey, value).apply()
                    is Float -> prefs.edit().putFloat(preferenceKey, value).apply()
                    is Long -> prefs.edit().putLong(preferenceKey, value).apply()
                    else -> return false
                }
                // apply() writes to disk in the background, so true means the value was accepted,
                // not that it reached the file.
                true
            }
        }
    }

    /**
     * Allows to check the size of the User Data preferences
     *
     * @return size of the map that represents the preferences
     */
    @JvmStatic
    fun userDataSize(): Int {
        // Counts cached entries, which can include values of unsupported types that were never
        // written to the file.
        return userDataCache.size
    }

    /**
     * Allows to check the size of the Main Data preferences
     *
     * @return size of the map that represents the preferences
     */
    @JvmStatic
    fun mainDataSize(): Int {
        return mainDataCache.size
    }

    /**
     * Removes a preference from the `USER_PREFERENCES`
     *
     * @param key name of the preference that it's being removed.
     */
    @JvmStatic
    fun removeUserData(key: String) {
        removeStoredData(userDataCache, userPrefs, key)
    }

    /**
     * Clear all the preferences included the welcome message one.
     *
     * @return [Boolean] to know if the process was done or not.
     */
    @JvmStatic
    fun clear(): Boolean {
        // Caches are emptied first; if a later commit fails the caches and files disagree until
        // the next init.
        mainDataCache.clear()
        userDataCache.clear()
        // && short-circuits, so after the first failed commit the remaining files are not cleared.
        return mainPrefs.edit().clear().commit() &&
                userPrefs.edit().clear().commit() &&
                welcomeMessagePrefs.edit().clear().commit() &&
                notificationPrefs.edit().clear().commit()
    }

    /**
     * Removes a preference from the source passed
     *
     * @param cache         Cached data source from which the element will be removed
     * @param prefs         Physical data source
     * @param preferenceKey name of the preference that it's being removed.
     */
    private fun removeStoredData(cache: MutableMap<String, Any?>, prefs: SharedPreferences, preferenceKey: String) {
        // Cache and file are updated together so later getData or getUserData calls do not return
        // the removed value.
        cache.remove(preferenceKey)
        prefs.edit().remove(preferenceKey).apply()
    }
}
