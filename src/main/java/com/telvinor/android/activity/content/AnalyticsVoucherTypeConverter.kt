/*
 * Maps the voucher type string "1" or "2" to its analytics voucher type; any other value gives
 * UNDEFINED.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsVoucherType

class AnalyticsVoucherTypeConverter {

    fun convert(voucherType: String) = when (voucherType) {
        "1" -> AnalyticsVoucherType.CREDIT_VOUCHER
        "2" -> AnalyticsVoucherType.DISCOUNT_VALUCHER
        else -> AnalyticsVoucherType.UNDEFINED
    }
}
