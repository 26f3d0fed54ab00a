/*
 * Offers a fixed list of installer packages and stores the chosen one in the debug preferences.
 * bind fills the list and then selects the installer currently resolved from the application and
 * debug preferences; a change delivered through onSharedPreferenceChanged is written back to the
 * debug preferences, shown as the summary and followed by an app restart.
 */
package app.debug.preference

import javax.inject.Inject
import app.restart.RestartDispatcher
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.preferences.DebugPreferences
import config.resolveInstallerPackage

class InstallerPackagePreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
  private val restartDispatcher: RestartDispatcher,
  private val debugPreferences: DebugPreferences,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_installer_package), SharedPreferencesListener {

  /**
   * The cast throws ClassCastException unless the preference with this key is a ListPreference.
   */
  private val installerPreference = preference as ListPreference

  private fun populateEntries() {
    installerPreference.run {
      entries = arrayOf("empty", "Google Play", "Huawei AppGallery")
      entryValues = arrayOf("empty", "com.android.vending", "com.huawei.appmarket")
    }
  }

  private fun loadInstaller() {
    val installer = resolveInstallerPackage(preferenceFragment.requireActivity().application, debugPreferences).getOrNull()

    // "empty" is selected when no installer package can be resolved
    installerPreference.apply {
      // Example: a resolved "com.huawei.appmarket" selects that value, and entry then yields
      // "Huawei AppGallery"; a value missing from entryValues leaves entry, and so the summary,
      // null.
      value = installer ?: "empty"
      summary = entry
    }
  }

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    // key names whichever preference changed; a missing string becomes null and is stored as null.
    val newInstaller: String? = sharedPreferences?.getString(key, null)

    debugPreferences.edit().setInstallerPackage(newInstaller).apply()

    installerPreference.summary = newInstaller
    restartDispatcher.restart(preferenceFragment.requireActivity() as AppCompatActivity)
  }

  override fun bind() {
    // Entries must be set before loadInstaller, otherwise entry cannot map the selected value to
    // its label.
    populateEntries()
    loadInstaller()
  }
}
