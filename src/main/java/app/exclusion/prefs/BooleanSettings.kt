/*
 * Declares how booleans are read and written by string key.
 */
package app.exclusion.prefs

interface BooleanSettings {
    fun putBoolean(key: String, value: Boolean)

    /**
     * Callers that omit defaultValue get false as the fallback.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
}
