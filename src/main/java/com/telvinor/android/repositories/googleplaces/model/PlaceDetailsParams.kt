/*
 * Holds the inputs for a place details request, including the session token, as request
 * parameters.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class PlaceDetailsParams(val reference: String,
    val key: String,
    val languageCode: String,
    val sessionToken: String) : IRequestParameters
