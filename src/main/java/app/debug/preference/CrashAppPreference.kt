/*
 * Crashes the app on tap by throwing from the click listener, where nothing in this class catches
 * the exception.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds

class CrashAppPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_debug_crash_app) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      throw RuntimeException("Application crashed by a developer")
    }
  }
}
