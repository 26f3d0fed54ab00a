package com.telvinor.android.analytics.leanplum

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface LeanplumTracker {
    fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams)
}
