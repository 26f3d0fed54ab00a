package com.telvinor.android.domain.menurules.model

/** Start and end of a time range, as the menu rules service sends them. */
data class ProductRuleTimeRangeDomainModel(
    val start: String,
    val end: String
)
