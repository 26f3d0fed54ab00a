/*
 * Clicking routes to FreeDeliveryUnlinkDestination through DestinationRouter, opening that screen
 * from the debug preference list. The destination is passed as a single object that takes no
 * arguments.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.freedelivery2.FreeDeliveryUnlinkDestination
import app.navigation.DestinationRouter

class FreeDeliveryUnlinkPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val navigator: DestinationRouter
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_free_delivery_unlinking) {
    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            navigator.route(
                context = context,
                destination = FreeDeliveryUnlinkDestination
            )
        }
    }
}
