package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The autocomplete block ("ac") of a country in the config reply: the Google ("gp") and Nominatim
 * ("nm") settings and the preferred service ("as": 1 Google, 2 Nominatim).
 */
@Root(name = "ac", strict = false)
class AutocompleteInfo {
    @field:Element(name = "gp", required = false)
    var googleAutocomplete: AutocompleteSetting? = null

    @field:Element(name = "nm", required = false)
    var nominatimAutocomplete: AutocompleteSetting? = null

    @field:Element(name = "as", required = false)
    var preferredService: Int = 0

    /** The setting of the preferred service, null when the service value is unknown. */
    val preferredSetting: AutocompleteSetting?
        get() = when (preferredService) {
            1 -> googleAutocomplete
            2 -> nominatimAutocomplete
            else -> null
        }
}
