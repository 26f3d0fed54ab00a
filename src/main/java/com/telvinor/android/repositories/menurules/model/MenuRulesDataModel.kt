package com.telvinor.android.repositories.menurules.model

/** A restaurant's menu rules as the BFF sends them. */
data class MenuRulesDataModel(
    val productRules: Set<ProductRulesDataModel> = emptySet(),
    val additionRules: Set<ProductRulesDataModel> = emptySet(),
    val dependencies: Set<ProductRuleDependencyDataModel> = emptySet()
)
