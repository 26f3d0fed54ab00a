/*
 * Holds the inputs for a reverse geocoding request, namely coordinates, key, language and country
 * code, as request parameters.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class ReverseGeocodeParams(val key: String,
    val latitude: Double,
    val longitude: Double,
    val languageCode: String,
    val countryInternalCode: String) : IRequestParameters
