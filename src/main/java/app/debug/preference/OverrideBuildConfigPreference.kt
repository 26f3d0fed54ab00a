/*
 * Debug toggle for the override flag kept in DebugPreferences. The summary shows "True" or
 * "False", and a click saves the inverted value and then asks RestartDispatcher to restart using
 * the host activity.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences
import app.restart.RestartDispatcher

class OverrideBuildConfigPreference @Inject constructor(
    private val preferenceFragment: PreferenceFragmentCompat,
    private val restartDispatcher: RestartDispatcher,
    private val debugPreferences: DebugPreferences
) :
    DebugPreference(preferenceFragment, StringIds.pref_debug_key_override_build_config_debug_flag) {

    private fun toggleOverride() {
        // The flag is saved before the restart is requested. The summary is not refreshed here and
        // changes only when bind runs again.
        debugPreferences.edit()
            .setOverrideFlag(!debugPreferences.isOverrideFlag())
            .apply()

        restartDispatcher.restart(
            preferenceFragment
                .requireActivity() as AppCompatActivity
        )
    }

    private fun updateSummary() {
        preference.summary = when (debugPreferences.isOverrideFlag()) {
            true -> "True"
            else -> "False"
        }
    }

    override fun bind() {
        updateSummary()

        preference.onPreferenceClickListener = createClickListener {
            toggleOverride()
        }
    }
}
