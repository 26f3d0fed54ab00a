package com.telvinor.android.analytics.google

/**
 * Data layer values pushed to Google Tag Manager, by key.
 */
data class GoogleAnalyticsParams(val params: MutableMap<String, Any?>)
