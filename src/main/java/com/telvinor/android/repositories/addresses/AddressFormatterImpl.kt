/*
 * Builds a one-line address in the order street part, postcode, city. A ", " follows the street
 * part and a space separates postcode from city. The country code decides whether the house number
 * goes before the street and whether postcodes are shown at all.
 */
package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.config.country.countryIsoCodeHasHouseNumberInFront
import com.telvinor.android.repositories.config.country.countryIsoCodeHasPostcodeInput
import com.telvinor.android.repositories.location.model.FormattableAddress

import javax.inject.Inject

class AddressFormatterImpl @Inject constructor() : AddressFormatter {

    override operator fun invoke(formattableAddress: FormattableAddress): String? {
        val streetHouseCity = StringBuilder()
        // A null country code becomes empty before both lookups.
        val housNumberInFront = formattableAddress.countryIso.orEmpty().countryIsoCodeHasHouseNumberInFront()
        val hasPostcodeInput = formattableAddress.countryIso.orEmpty().countryIsoCodeHasPostcodeInput()
        // The postcode counts only if the country uses postcode input and the value is non-blank;
        // otherwise it is left out entirely.
        val hasPostCode = hasPostcodeInput && !formattableAddress.postcode.isNullOrBlank()

        // Without a street name the house number is never shown.
        if (!formattableAddress.streetName.isNullOrBlank()) {
            if (!housNumberInFront) {
                streetHouseCity.append(formattableAddress.streetName)

                if (!formattableAddress.houseNumber.isNullOrBlank())
                    streetHouseCity.append(" ${formattableAddress.houseNumber}")

                // The comma is added only if something follows it, e.g. "Hauptstrasse 5, 10115
                // Berlin"; with neither postcode nor city the result is just "Hauptstrasse 5".
                if (hasPostCode || !formattableAddress.city.isNullOrBlank())
                    streetHouseCity.append(", ")
            } else {
                if (!formattableAddress.houseNumber.isNullOrBlank())
                    // Number-first countries give e.g. "10 High Street".
                    streetHouseCity.append("${formattableAddress.houseNumber} ")

                streetHouseCity.append(formattableAddress.streetName)

                if (hasPostCode || !formattableAddress.city.isNullOrBlank())
                    streetHouseCity.append(", ")
            }
        }

        if (hasPostCode) {
            streetHouseCity.append(formattableAddress.postcode)

            if (!formattableAddress.city.isNullOrBlank())
                streetHouseCity.append(" ")
        }

        if (!formattableAddress.city.isNullOrBlank()) streetHouseCity.append(formattableAddress.city)

        // Output that is empty or all blank becomes null; otherwise surrounding whitespace from
        // the parts is trimmed.
        return streetHouseCity
            .toString()
            .ifBlank { null }
            ?.trim()
    }
}
