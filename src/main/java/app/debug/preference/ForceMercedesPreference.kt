/*
 * Debug toggle for the force-Mercedes flag in DebugPreferences. The summary shows the stored
 * value, and a click saves the inverse and then hands the host activity to
 * RestartDispatcher.restart.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences
import app.restart.RestartDispatcher

class ForceMercedesPreference @Inject constructor(
    private val preferenceFragment: PreferenceFragmentCompat,
    private val restartDispatcher: RestartDispatcher,
    private val debugPreferences: DebugPreferences
) :
    DebugPreference(preferenceFragment, StringIds.pref_debug_key_force_mercedes) {

    private fun toggleForceMercedes() {
        // The summary is not refreshed here; it shows the new value only when bind runs again.
        debugPreferences.edit()
            .setForceMercedes(!debugPreferences.isForceMercedes())
            .apply()

        restartDispatcher.restart(
            preferenceFragment
                .requireActivity() as AppCompatActivity
        )
    }

    private fun updateSummary() {
        preference.summary = when (debugPreferences.isForceMercedes()) {
            true -> "Enabled"
            false -> "Disabled"
        }
    }

    override fun bind() {
        updateSummary()

        preference.onPreferenceClickListener = createClickListener {
            toggleForceMercedes()
        }
    }
}
