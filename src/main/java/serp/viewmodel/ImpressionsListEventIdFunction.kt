package serp.viewmodel

import app.optional.Option
import analytics.impression.ImpressionsAnalyticsData
import serp.analytics2.getImpressionsListEventId

/**
 * Extracts the optional impressions-list event id from analytics data through
 * getImpressionsListEventId.
 */
fun ImpressionsListEventId(analyticsData: ImpressionsAnalyticsData): Option<String> =
    analyticsData.getImpressionsListEventId()
