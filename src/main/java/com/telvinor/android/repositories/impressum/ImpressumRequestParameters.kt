package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.service.AbstractRequestParameters

/**
 * Asks for a restaurant's impressum; the last-modified value is left out of equality, so this
 * serves as a cache key.
 */
data class ImpressumRequestParameters(val restaurantId: String) : AbstractRequestParameters()
