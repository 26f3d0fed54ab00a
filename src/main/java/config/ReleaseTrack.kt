package config

import app.preferences.DebugPreferences

/**
 * The release track the app runs on: Beta when beta is turned on in the debug preferences,
 * Production otherwise.
 */
class ReleaseTrack(private val debugPreferences: DebugPreferences) {
    fun getEnvironment(): Environment =
        if (debugPreferences.isBetaEnabled) Environment.Beta else Environment.Production
}
