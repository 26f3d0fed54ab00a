/*
 * Holds an amount as an integer value, an integer scale and a unit string.
 */
package com.telvinor.android.repositories.menurules.model

data class ProductRuleAmountDataModel(
    val value: Int,
    val scale: Int,
    val unit: String
)
