package com.telvinor.android.analytics

/**
 * Outcome of a two-factor (verification code) login as reported to analytics.
 */
enum class AnalyticsTwoFactorStatus(val value: String) {
    UNDEFINED("undefined"),
    SUCCESS("success"),
    INVALID("invalid"),
    EXPIRED("expired"),
    UNKNOWN("unknown")
}
