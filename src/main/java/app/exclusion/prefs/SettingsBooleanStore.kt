/*
 * Implements BooleanSettings by passing each call straight to a BooleanPreferences instance.
 */
package app.exclusion.prefs

import app.preferences2.preferences
import app.preferences2.BooleanPreferences

/**
 * Uses the package-level preferences unless another BooleanPreferences is passed in.
 */
class SettingsBooleanStore(
    private val settings: BooleanPreferences = preferences
) : BooleanSettings {

    override fun putBoolean(key: String, value: Boolean) =
        settings.putBoolean(key, value)

    /**
     * The override keeps the interface's default, so getBoolean(key) still falls back to false.
     */
    override fun getBoolean(key: String, defaultValue: Boolean) =
        settings.getBoolean(key, defaultValue)
}
