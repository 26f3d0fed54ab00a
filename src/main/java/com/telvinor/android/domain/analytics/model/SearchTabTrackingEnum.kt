/*
 * The two search tabs, dishes and restaurants, for tracking.
 */
package com.telvinor.android.domain.analytics.model

enum class SearchTabTrackingEnum {
    DISHES,
    RESTAURANTS,
}
