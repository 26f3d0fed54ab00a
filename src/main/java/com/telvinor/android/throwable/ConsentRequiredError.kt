/*
 * Error carrying the restaurant and age rule that require the user's consent.
 */
package com.telvinor.android.throwable

import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel

data class ConsentRequiredError(val restaurantId: String, val rule: ProductAgeRestrictionDomainModel) :
    Throwable()
