package com.telvinor.android.analytics

import javax.inject.Inject

/** The state of the Takeaway Pay reference of a submitted order, as the checkout reports it. */
class AnalyticsTakeawayPayReferenceNumberMapper @Inject constructor() {

    fun map(isReferredToByTakeAwayPay: Boolean, allowanceReference: String): AnalyticsTakeawayPayReferenceNumber =
        when {
            !isReferredToByTakeAwayPay -> AnalyticsTakeawayPayReferenceNumber.NOT_APPLICABLE
            allowanceReference.isNotBlank() -> AnalyticsTakeawayPayReferenceNumber.FILLED
            else -> AnalyticsTakeawayPayReferenceNumber.NOT_FILLED
        }
}
