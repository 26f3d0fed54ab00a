/*
 * One search result for tracking: id, name, position, type, affiliation.
 */
package com.telvinor.android.domain.analytics.model

data class SearchItemTrackingModel(
    val id: String,
    val name: String,
    val index: Int,
    val itemCategory: SearchType,
    val affiliation: String
)
