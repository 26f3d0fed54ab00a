/*
 * Extension members derive country-specific behaviour: the Impressum flag and extra address fields
 * from countryInternalCode, and food-information API use from the ISO code.
 */
package com.telvinor.android.util

import com.telvinor.android.repositories.config.country.Country

fun Country.isImpressumActive(): Boolean =
        (countryInternalCode == "2")

val Country.extraAddressFields: List<Int>
    get() {
        when (countryInternalCode) {
            "5" -> return listOf(6, 7, 8)
            "45" -> return listOf(6, 9, 14)
            "180" -> return listOf(4, 10, 9)
            "2" -> return listOf(9)
            "181" -> return listOf(9)
            "184" -> return listOf(6, 9, 14, 11)
        }
        // Any code not matched above gets an empty list.
        return listOf()
    }

val Country.shouldUseFoodInformationApi: Boolean
    get() = (isoCode == "DE")
