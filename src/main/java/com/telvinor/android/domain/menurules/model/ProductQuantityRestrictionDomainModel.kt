/*
 * Describes a product rule that caps a product's quantity.
 */
package com.telvinor.android.domain.menurules.model

data class ProductQuantityRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val quantity: Int
) : ProductRuleDomainModel()
