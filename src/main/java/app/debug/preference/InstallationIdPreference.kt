/*
 * Shows the stored installation id as the summary and, on tap, clears it and restarts the app;
 * this class has no @Inject constructor, so it must be built by hand.
 */
package app.debug.preference

import app.restart.RestartDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.AppPreferences

class InstallationIdPreference(
  private val preferenceFragmentCompat: PreferenceFragmentCompat,
  private val restartDispatcher: RestartDispatcher,
  private val preferences: AppPreferences,
) : DebugPreference(preferenceFragmentCompat, StringIds.pref_debug_key_installation_id) {

  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      preferences.edit().setInstallationId(null).apply2()
      restartDispatcher.restart(preferenceFragmentCompat.requireActivity() as AppCompatActivity)
    }
    // Read once at bind time; a null id prints as "Current: null" because string templates render
    // null literally.
    preference.summary = "Current: ${preferences.installationId}"
  }
}
