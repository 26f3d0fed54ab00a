package branenex

import config.CountryCode

/**
 * Where a country switch was started: a deep link, the switch alert shown at launch, or the
 * country picker in the settings; [country] is the country to switch to.
 */
sealed class BraneNexSource {
    abstract val country: CountryCode

    data class Deeplink(override val country: CountryCode) : BraneNexSource()

    data class Alert(override val country: CountryCode) : BraneNexSource()

    data class Picker(override val country: CountryCode) : BraneNexSource()
}
