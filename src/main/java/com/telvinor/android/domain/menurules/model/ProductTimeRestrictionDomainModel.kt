package com.telvinor.android.domain.menurules.model

/** The product cannot be ordered during the given time range. */
data class ProductTimeRestrictionDomainModel(
    override val id: String,
    override val productId: String,
    val timeRange: ProductRuleTimeRangeDomainModel
) : ProductRuleDomainModel()
