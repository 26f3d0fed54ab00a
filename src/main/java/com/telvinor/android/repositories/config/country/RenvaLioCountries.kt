/*
 * Gson-mapped payload whose "countries" key holds a list of entries, each pairing a country code
 * with a URL.
 */
package com.telvinor.android.repositories.config.country

import com.google.gson.annotations.SerializedName

data class RenvaLioCountries (
    @SerializedName("countries")
    val countries: List<RenvaLioCountry>
){

    data class RenvaLioCountry(
        val countryCode: String,
        val url: String
    )

}
