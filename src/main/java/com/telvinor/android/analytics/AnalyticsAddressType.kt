package com.telvinor.android.analytics

/**
 * Kind of address chosen in the address bar, as reported to analytics.
 */
enum class AnalyticsAddressType(val value: String) {
    EMPTY("empty"),
    GEOLOCATION("geolocation"),
    NEW("new"),
    NONE("none"),
    RECENT("recent"),
    SAVED("saved")
}
