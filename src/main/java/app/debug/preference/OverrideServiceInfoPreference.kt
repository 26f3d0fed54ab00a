/*
 * On tap, flips the service info override flag in the debug preferences and restarts the app; the
 * summary shows Enabled or Disabled according to that flag.
 */
package app.debug.preference

import javax.inject.Inject
import app.restart.RestartDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences

class OverrideServiceInfoPreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
  private val restartDispatcher: RestartDispatcher,
  private val debugPreferences: DebugPreferences,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_override_service_info) {

  private fun toggleAndRestart() {
    // The new value is the negation of the stored one, so a stored true is written back as false,
    // and vice versa.
    debugPreferences.edit()
      .setServiceInfoOverrideEnabled(!debugPreferences.isServiceInfoOverrideEnabled)
      .apply()
    restartDispatcher.restart(preferenceFragment.requireActivity() as AppCompatActivity)
  }

  private fun refreshSummary() {
    // Computed once in bind from the flag as read then; the click handler writes the flag and
    // restarts without updating this summary.
    preference.summary = "Enabled".takeIf { debugPreferences.isServiceInfoOverrideEnabled } ?: "Disabled"
  }

  override fun bind() {
    refreshSummary()
    preference.onPreferenceClickListener = createClickListener { toggleAndRestart() }
  }
}
