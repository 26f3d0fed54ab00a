/*
 * Wraps one preference key with a typed default and an in-memory cache that is filled on the first
 * read and emptied by clear.
 */
package app.storage

import android.content.SharedPreferences

open class PrefValue<T : Any>(val prefs: SharedPreferences, val key: String, val default: T) {
    @Volatile
    private var value: T? = null

    /**
     * Resets the cache as well as the stored key, so the next get reads the file again.
     */
    fun clear() {
        value = null
        prefs.edit().remove(key).apply()
    }

    // the first value read is cached for later calls
    fun get(or: T = default): T {
        // The type of or picks the getter, so only String, Int, Boolean, Float and Long work. Once
        // cached, even a fallback value is returned whatever or is.
        val temp = value
        return if (temp != null) {
            temp
        } else {
            val res = when (or) {
                is String -> prefs.getString(key, or)
                is Int -> prefs.getInt(key, or)
                is Boolean -> prefs.getBoolean(key, or)
                is Float -> prefs.getFloat(key, or)
                is Long -> prefs.getLong(key, or)
                else -> throw RuntimeException("Incompatible preference type for: $or")
            }
            (res as T)
                .also {
                    value = it
                }
        }
    }
}
