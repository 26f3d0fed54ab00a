/*
 * Request parameters for a tree lookup; their data-class equality makes them the repository's
 * cache key.
 */
package com.telvinor.android.repositories.locationtree

import com.telvinor.android.repositories.service.IRequestParameters

data class LocationTreeParameters(
    val countryCode: String,
    val nodeId: String?,
    val language: String
) : IRequestParameters
