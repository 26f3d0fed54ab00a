/*
 * On tap, shows a PushOptionsFragment through the preference fragment's parent fragment manager;
 * bind does nothing but install that listener.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import com.renvalio.debug.preference.PushOptionsFragment

class DemoPushPreference @Inject constructor(private val preferenceFragment: PreferenceFragmentCompat) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_demo_push_notification) {

  private fun setupClickListener() {
    preference.onPreferenceClickListener = createClickListener { showPushOptions() }
  }

  private fun showPushOptions() {
    val fragmentManager = preferenceFragment.parentFragmentManager
    // The tag lets the fragment manager find this shown instance again by name.
    PushOptionsFragment().show(fragmentManager, "PushOptionsFragment")
  }

  override fun bind() {
    setupClickListener()
  }
}
