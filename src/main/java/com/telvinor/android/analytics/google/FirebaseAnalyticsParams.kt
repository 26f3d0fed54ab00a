package com.telvinor.android.analytics.google

/**
 * Event parameters for Firebase Analytics, by parameter name.
 */
data class FirebaseAnalyticsParams(val params: MutableMap<String, Any?>)
