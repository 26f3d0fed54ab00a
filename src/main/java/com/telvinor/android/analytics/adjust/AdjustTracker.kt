package com.telvinor.android.analytics.adjust

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface AdjustTracker {
    fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams)

    fun setSessionPartnerParameter(key: String, value: String)
}
