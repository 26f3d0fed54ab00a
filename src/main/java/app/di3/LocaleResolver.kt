/*
 * Builds the Environment by passing the environment string saved in the debug preferences (an
 * empty string when none is saved) and the build config's environment to
 * Environment.fromEnvironmentString.
 */
package app.di3

import android.app.Application
import appconfig.BuildConfig
import environment.Environment
import app.preferences.DebugPreferences

class LocaleResolver(
    private val application: Application,
    private val config: BuildConfig,
    private val preferences: DebugPreferences =
        DebugPreferences.getInstance(application),
) {
    fun buildLocale(): Environment = Environment.fromEnvironmentString(preferences.getEnvironment().orEmpty(), config.environment)
}
