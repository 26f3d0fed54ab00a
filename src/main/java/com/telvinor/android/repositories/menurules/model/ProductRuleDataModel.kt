package com.telvinor.android.repositories.menurules.model

/**
 * One rule; [category] tells which of the optional values it carries (a time range, an age and
 * amount, a quantity or an amount).
 */
data class ProductRuleDataModel(
    val id: String,
    val category: String,
    val range: ProductRuleTimeRangeDataModel? = null,
    val age: Int? = null,
    val amount: ProductRuleAmountDataModel? = null,
    val quantity: Int? = null
)
