package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.location.model.FormattableAddress

/**
 * Formats an address including house number, street name, city and post code.
 * The order and separation characters correspond to the standard of the given country
 */
interface AddressFormatter {
    /**
     * Wraps loose fields in a FormattableAddress so both overloads format identically.
     */
    operator fun invoke(
        streetName: String? = null,
        houseNumber: String? = null,
        postcode: String? = null,
        city: String? = null,
        countryIso: String
    ): String? = invoke(
        object : FormattableAddress {
            override val streetName: String? = streetName
            override val houseNumber: String? = houseNumber
            override val postcode: String? = postcode
            override val city: String? = city
            override val countryIso: String = countryIso
        }
    )

    /**
     * Returns null when no part of the address is present.
     */
    operator fun invoke(formattableAddress: FormattableAddress): String?
}
