package com.telvinor.android.repositories.menurules.model

/** The rules of one product or addition. */
data class ProductRulesDataModel(
    val id: String,
    val rules: List<ProductRuleDataModel> = emptyList()
)
