/*
 * Clicking routes to AppOfflineDestination with a fixed title, message and image URL, so the
 * offline screen can be viewed with custom content.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import com.renvalio.navigation.destinations.appsupport.AppOfflineDestination

class OfflinePreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val navigator: DestinationRouter
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_offline) {

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            // The status is built on each click from constant strings. No network state is
            // checked, so the screen opens regardless of connectivity.
            navigator.route(
                context = context,
                destination = AppOfflineDestination(
                    status = AppOfflineDestination.OfflineStatus(
                        title = "This a custom title",
                        message = "And this is a custom message",
                        imageUrl = "https://service-assets.example/android/images/offline_image_xmas.png"
                    )
                )
            )
        }
    }
}
