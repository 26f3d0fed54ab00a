/*
 * Result category, used as itemCategory in SearchItemTrackingModel.
 */
package com.telvinor.android.domain.analytics.model

enum class SearchType {
    RESTAURANTS,
    DISHES
}
