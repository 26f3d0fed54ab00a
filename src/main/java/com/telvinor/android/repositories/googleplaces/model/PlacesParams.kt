/*
 * Immutable parameter set for one places request, usable wherever IRequestParameters is expected,
 * with value equality from the data class.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class PlacesParams(
	val key: String,
	val query: String,
	val radius: Int,
	val location: String,
	val languageCode: String,
	val countryLocal: String,
	val types: String
) : IRequestParameters
