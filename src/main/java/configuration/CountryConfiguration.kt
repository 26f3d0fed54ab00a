package configuration

import com.renvalio.navigation.destinations.branenex.ConfirmCountryDestination
import config.CountryCode

/**
 * The country switch to confirm, as the confirm screen was opened: from the country picker (Standard), from a deep
 * link of another country (Alternate), or for the country the device was detected in (Detected).
 */
sealed class CountryConfiguration(val countryCode: CountryCode) {
    class Standard(countryCode: CountryCode) : CountryConfiguration(countryCode)

    class Alternate(countryCode: CountryCode) : CountryConfiguration(countryCode)

    class Detected(countryCode: CountryCode) : CountryConfiguration(countryCode)

    companion object {
        fun of(args: ConfirmCountryDestination.Args): CountryConfiguration = when (args) {
            is ConfirmCountryDestination.Args.Generic -> Standard(args.countryCodeToSwitchTo)
            is ConfirmCountryDestination.Args.FromDeepLink -> Alternate(args.countryCodeToSwitchTo)
            is ConfirmCountryDestination.Args.Detected -> Detected(args.countryCodeToSwitchTo)
        }
    }
}
