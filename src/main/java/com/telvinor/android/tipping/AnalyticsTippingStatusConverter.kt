/*
 * Converts a tipping status, from either the CardState widget state or the order details
 * TippingState, into the AnalyticsPaymentStatus reported to analytics.
 */
package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.ui.widget.CardState
import javax.inject.Inject

class AnalyticsTippingStatusConverter @Inject constructor() {

    /**
     * A TIMEOUT is reported as PROCESSING rather than FAILED, and every other unlisted state
     * becomes NOT_SELECTED.
     */
    fun convert(tippingStatus: CardState) = when (tippingStatus) {
        CardState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
        CardState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
        CardState.FAILED -> AnalyticsPaymentStatus.FAILED
        CardState.TIMEOUT -> AnalyticsPaymentStatus.PROCESSING
        else -> AnalyticsPaymentStatus.NOT_SELECTED
    }

    /** The same for the revamped order details' tipping state. */
    fun convert(tippingStatus: TippingState) = when (tippingStatus) {
        // Mirrors the CardState mapping branch for branch, so both overloads give the same status
        // for same-named states.
        TippingState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
        TippingState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
        TippingState.FAILED -> AnalyticsPaymentStatus.FAILED
        TippingState.TIMEOUT -> AnalyticsPaymentStatus.PROCESSING
        else -> AnalyticsPaymentStatus.NOT_SELECTED
    }
}
