package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.AbstractRequestParameters

/**
 * What to load additives and allergens for: a product or an addition of a restaurant. The
 * last-modified value is left out of equality, so these serve as cache keys.
 */
sealed class AdditivesAllergensRequestParameters : AbstractRequestParameters() {
    abstract val restaurantId: String
}

data class ProductAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val productId: String
) : AdditivesAllergensRequestParameters()

data class AdditionAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val additionId: String
) : AdditivesAllergensRequestParameters()
