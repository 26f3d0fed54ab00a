package com.telvinor.android.analytics

/**
 * The analytics services an event can be sent to.
 */
enum class AnalyticsSolutions {
    ADJUST,
    FIREBASE_ANALYTICS,
    GOOGLE_ANALYTICS,
    LEANPLUM
}
