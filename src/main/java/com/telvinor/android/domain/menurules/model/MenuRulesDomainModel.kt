package com.telvinor.android.domain.menurules.model

/**
 * The rules of a menu, by product id and by addition id, and for each id the ids it depends on.
 */
data class MenuRulesDomainModel(
    val productRules: Map<String, Set<ProductRuleDomainModel>>,
    val additionRules: Map<String, Set<ProductRuleDomainModel>>,
    val dependencies: Map<String, Set<String>>
)
