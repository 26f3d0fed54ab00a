/*
 * On tap, routes to the login destination with createGuestAccount set to true, using the context
 * captured by the base class.
 */
package app.debug.preference

import javax.inject.Inject
import account.destination.LoginDestination
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter

class GuestLoginPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_guest_login) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      navigator.route(context, LoginDestination(createGuestAccount = true))
    }
  }
}
