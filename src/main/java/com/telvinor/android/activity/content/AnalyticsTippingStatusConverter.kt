package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.ui.widget.CardState
import javax.inject.Inject

class AnalyticsTippingStatusConverter @Inject constructor() {

    /**
     * TIMEOUT is reported as PROCESSING, since the payment may still finish; states not listed
     * here become NOT_SELECTED.
     */
    fun convert(tippingStatus: CardState) = when (tippingStatus) {
        CardState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
        CardState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
        CardState.FAILED -> AnalyticsPaymentStatus.FAILED
        CardState.TIMEOUT -> AnalyticsPaymentStatus.PROCESSING
        else -> AnalyticsPaymentStatus.NOT_SELECTED
    }
}
