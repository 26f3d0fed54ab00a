/*
 * Declares the nullable address parts that an implementer exposes for formatting.
 */
package com.telvinor.android.repositories.location.model

interface FormattableAddress {
    val streetName: String?
    val houseNumber: String?
    val city: String?
    val postcode: String?
    val countryIso: String?
}
