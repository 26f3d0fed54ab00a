/*
 * Reports whether the takeaway pay reference number was filled in, for analytics.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsTakeawayPayNumberStatus

class AnalyticsTakeawayPayNumberStatusMapper {

    fun map(
        isAnyTakeawayPaySelectedWithAmount: Boolean,
        referenceNumber: String
    ): AnalyticsTakeawayPayNumberStatus {
        // The reference number is only checked when a takeaway pay method with an amount is
        // selected, and a whitespace-only number counts as NOT_FILLED.
        return if (isAnyTakeawayPaySelectedWithAmount) {
            if (referenceNumber.isNotBlank()) {
                AnalyticsTakeawayPayNumberStatus.FILLED
            } else {
                AnalyticsTakeawayPayNumberStatus.NOT_FILLED
            }
        } else {
            AnalyticsTakeawayPayNumberStatus.NOT_APPLICABLE
        }
    }
}
