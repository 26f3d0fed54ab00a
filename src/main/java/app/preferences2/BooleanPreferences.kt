/*
 * Minimal contract for reading and writing boolean values by string key.
 */
package app.preferences2

interface BooleanPreferences {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

}
