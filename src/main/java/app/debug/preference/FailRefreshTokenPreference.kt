/*
 * Debug toggle whose summary reflects FlagStore.isRetryable. A click calls FlagStore.setSecondFlag
 * with the opposite of the current isRetryable value.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import auth.FlagStore

class FailRefreshTokenPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_fail_refresh_token) {

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            toggleRefreshToken()
        }

        // The summary is read straight from FlagStore when the preference is bound.
        refreshSummary()
    }

    private fun refreshSummary() {
        preference.summary = when {
            FlagStore.isRetryable -> "Enabled"
            else -> "Disabled"
        }
    }

    private fun toggleRefreshToken() {
        // The summary is written from the branch that was taken, not re-read from FlagStore
        // afterwards.
        when {
            FlagStore.isRetryable -> {
                FlagStore.setSecondFlag(false)
                preference.summary = "Disabled"
            }
            else -> {
                FlagStore.setSecondFlag(true)
                preference.summary = "Enabled"
            }
        }
    }
}
