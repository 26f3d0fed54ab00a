package com.telvinor.android.domain.menurules.model

/** A warning about how much of an ingredient the product contains. */
data class ProductIngredientWarningDomainModel(
    override val id: String,
    override val productId: String,
    val amount: ProductRuleAmountDomainModel
) : ProductRuleDomainModel()
