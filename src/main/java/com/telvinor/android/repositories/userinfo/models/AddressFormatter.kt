/*
 * Builds one-line address text from optional parts, skipping null or empty parts and adding a
 * separator only when something is already written.
 */
package com.telvinor.android.repositories.userinfo.models

class AddressFormatter {
    @JvmOverloads
    fun format(
        hasHouseNumberInFront: Boolean,
        street: String? = null,
        houseNumber: String? = null,
        city: String? = null
    ): String {
        val formatted = StringBuilder()

        // The house-number-first layout leaves out city even when it is given: street "Main St",
        // houseNumber "12", city "Berlin" gives "12 Main St".
        if (hasHouseNumberInFront) {
            if (!houseNumber.isNullOrEmpty()) {
                formatted.append(houseNumber)
            }
            if (!street.isNullOrEmpty()) {
                if (formatted.isNotEmpty()) {
                    formatted.append(" ")
                }
                formatted.append(street)
            }
        } else {
            if (!street.isNullOrEmpty()) {
                formatted.append(street)
            }
            if (!houseNumber.isNullOrEmpty()) {
                if (formatted.isNotEmpty()) {
                    formatted.append(" ")
                }
                formatted.append(houseNumber)
            }
            // Otherwise the order is street, number, city, giving "Main St 12, Berlin"; with only
            // a city it is just "Berlin".
            if (!city.isNullOrEmpty()) {
                if (formatted.isNotEmpty()) {
                    formatted.append(", ")
                }
                formatted.append(city)
            }
        }
        return formatted.toString()
    }

    fun formatPostcodeCity(postCode: String, city: String) = "$postCode $city"
}
