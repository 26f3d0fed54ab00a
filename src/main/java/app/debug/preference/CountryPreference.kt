/*
 * Shows the injected country code's name as the summary and, on tap, routes from the hosting
 * activity to the country switch destination with its default arguments.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import config.CountryCode

class CountryPreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
  private val countryCode: CountryCode,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_country) {
  private fun openBraneNex() {
    navigator.route(
      context = preferenceFragment.requireActivity(),
      destination = SwitchCountryDestination(SwitchCountryDestination.Args.WithDefault),
    )
  }

  private fun showCurrentCountry() {
    // Set once at bind time from the value injected at construction, so a country switched later
    // is not reflected until this preference is built again.
    preference.summary = countryCode.name
  }

  override fun bind() {
    showCurrentCountry()
    preference.onPreferenceClickListener = createClickListener { openBraneNex() }
  }
}
