/*
 * Wipes every stored debug setting when the preference is tapped, then hands the hosting activity
 * to the restart dispatcher.
 */
package app.debug.preference

import javax.inject.Inject
import app.restart.RestartDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences

class ClearDebugSettingsPreference @Inject constructor(
  private val preferenceFragmentCompat: PreferenceFragmentCompat,
  private val restartDispatcher: RestartDispatcher,
  private val debugPreferences: DebugPreferences,
) : DebugPreference(preferenceFragmentCompat, StringIds.pref_debug_key_clear_debug_settings) {

  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      // Clearing comes before the restart so the relaunched app does not see the old debug values.
      debugPreferences.edit().clear().apply()

      // The cast throws ClassCastException if the hosting activity is not an AppCompatActivity.
      restartDispatcher.restart(preferenceFragmentCompat.requireActivity() as AppCompatActivity)
    }
  }
}
