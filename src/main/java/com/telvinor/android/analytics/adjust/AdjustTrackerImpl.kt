package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Sends events to Adjust; the mapped Firebase parameters go as callback parameters, the Facebook ones as partner
 * parameters.
 */
class AdjustTrackerImpl @Inject constructor(
    private val context: Context,
    private val adjust: AdjustInstance,
    private val mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
) : AdjustTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams) {
        val params = mapper.map(analyticsParams)
        val event = AdjustEvent(context.getString(analyticsEvent.adjust))
        params.firebaseParameters.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        params.facebookParameters.forEach { (key, value) -> event.addPartnerParameter(key, value) }
        adjust.trackEvent(event)
    }

    override fun setSessionPartnerParameter(key: String, value: String) {
        adjust.addSessionPartnerParameter(key, value)
    }
}
