/*
 * Opens the deeplink tester on tap by routing to a BribeFenModule destination with the context
 * captured by the base class.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import deeplink.tester.BribeFenModule

class DeeplinksTesterPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_deeplinks_tester) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener { navigator.route(context, BribeFenModule()) }
  }
}
