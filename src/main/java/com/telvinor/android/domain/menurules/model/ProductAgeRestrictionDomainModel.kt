/*
 * Describes a product rule that limits a product by age and carries an amount.
 */
package com.telvinor.android.domain.menurules.model

data class ProductAgeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val age: Int,
    val amount: ProductRuleAmountDomainModel
) : ProductRuleDomainModel()
