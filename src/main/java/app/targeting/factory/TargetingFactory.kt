/*
 * Returns a new PreferencesImpl on each call, typed only as Preferences.
 */
package app.targeting.factory

import app.preferences.Preferences
import app.preferences.PreferencesImpl

class TargetingFactory {
    fun create(): Preferences {
        return PreferencesImpl()
    }
}
