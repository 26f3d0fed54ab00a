/*
 * Saves and reads boolean flags by key, passing each call unchanged to a SettingsBooleanStore.
 * Instances come only from create(), because the constructor is private.
 */
package app.prefs

import app.exclusion.prefs.BooleanSettings
import app.exclusion.prefs.SettingsBooleanStore

class PrefsStore private constructor(
    private val keyValueRepository: BooleanSettings = SettingsBooleanStore()
) : BooleanSettings {
    companion object {

        fun create(): PrefsStore =
            PrefsStore()
    }

    override fun putBoolean(key: String, value: Boolean) {

        keyValueRepository.putBoolean(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =

        keyValueRepository.getBoolean(key, defaultValue)
}
