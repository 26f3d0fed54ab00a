package preferences

import android.content.SharedPreferences
import app.preferences.AppPreferences

/**
 * A value of type T kept in the app's preferences under the key keyPrefix (which subclasses may
 * point at one entry of a family of keys before reading or writing).
 */
abstract class BasePrefsStore<T> {

    abstract fun getPrefs(): AppPreferences

    abstract var keyPrefix: String

    abstract fun getLastVisit(default: T): T

    abstract fun setTimestamp(timestamp: T)

    fun sharedPreferences(): SharedPreferences = getPrefs().preferences

    /** Removes the entry under the current key. */
    fun clearValue() {
        sharedPreferences().edit().remove(keyPrefix).apply()
    }
}
