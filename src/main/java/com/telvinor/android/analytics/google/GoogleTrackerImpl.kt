package com.telvinor.android.analytics.google

import android.content.Context
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Sends events to Google Analytics through the Tag Manager data layer.
 */
class GoogleTrackerImpl @Inject constructor(
    private val context: Context,
    private val gtmContainerService: GTMContainerService,
    private val mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>
) : GoogleTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams, clearAfterUpdate: Boolean) {
        gtmContainerService.pushEvent(
            context.getString(analyticsEvent.googleAnalytics),
            mapper.map(analyticsParams),
            clearAfterUpdate
        )
    }
}
