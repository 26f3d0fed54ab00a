package com.telvinor.android.repositories.googleplaces.model

/**
 * An address found for a position, from Google or from the web service.
 */
interface ReverseGeocodeResult {
    val street: String?
    val postcode: String?
    val city: String?
    /** ISO code of the country. */
    val country: String?
    val adminArea1: String?
    val adminArea2: String?
}
