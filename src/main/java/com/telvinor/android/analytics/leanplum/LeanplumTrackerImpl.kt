package com.telvinor.android.analytics.leanplum

import android.content.Context
import com.leanplum.Leanplum
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Sends events with their mapped parameters to Leanplum.
 */
class LeanplumTrackerImpl @Inject constructor(
    private val context: Context,
    private val mapper: AnalyticsMapper<AnalyticsParams, HashMap<String, Any?>>
) : LeanplumTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams) {
        Leanplum.track(context.getString(analyticsEvent.leanplum), mapper.map(analyticsParams))
    }
}
