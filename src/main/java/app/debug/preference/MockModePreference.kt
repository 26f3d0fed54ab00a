/*
 * Debug toggle for mock mode stored in DebugPreferences. bind shows the stored state, and each
 * click inverts it and refreshes the summary, with no restart.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences

class MockModePreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val debugPreferences: DebugPreferences
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_mock_mode_enabled) {

    private fun toggleMockMode() {
        // This writes through setMockModeEnabled directly rather than through an editor chain, and
        // then re-reads the stored value for the summary.
        debugPreferences.setMockModeEnabled(!debugPreferences.isMockModeEnabled())
        updateSummary()
    }

    private fun updateSummary() {
        preference.summary = when (debugPreferences.isMockModeEnabled()) {
            true -> "Enabled"
            false -> "Disabled"
        }
    }

    override fun bind() {
        updateSummary()

        preference.onPreferenceClickListener = createClickListener {
            toggleMockMode()
        }
    }
}
