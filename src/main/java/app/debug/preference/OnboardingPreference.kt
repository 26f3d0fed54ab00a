/*
 * Clicking routes to OnboardingDestination with the Args.Full.Default arguments through
 * DestinationRouter, so the onboarding flow can be opened from the debug screen at any time.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination

class OnboardingPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val navigator: DestinationRouter
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_onboarding) {

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            navigator.route(
                context = context,
                destination = OnboardingDestination(OnboardingDestination.Args.Full.Default)
            )
        }
    }
}
