/*
 * Pairs each voucher kind with the lowercase string held in value.
 */
package com.telvinor.android.analytics

enum class AnalyticsVoucherType(val value: String) {
    CREDIT_VOUCHER("credit"),
    DISCOUNT_VALUCHER("discount"),
    UNDEFINED("undefined")
}
