/*
 * Holds a rule amount as a value with an optional scale and unit.
 */
package com.telvinor.android.domain.menurules.model

data class ProductRuleAmountDomainModel(
    val value: Int,
    val scale: Int?,
    val unit: String?
)
