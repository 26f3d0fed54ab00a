package com.telvinor.android.repositories.menurules.model

data class ProductRuleTimeRangeDataModel(
    val start: String,
    val end: String
)
