/*
 * Handles impression analytics data: it stores an event id derived from the data on the
 * SerpViewModel, then logs the data through the view model's logger.
 */
package serp.viewmodel

import analytics.impression.ImpressionsAnalyticsData

/**
 * Custom consumer for impressions handling
 */
class ImpressionsHandler(
    private val viewModel: SerpViewModel
) : (ImpressionsAnalyticsData) -> Unit {
    
    private fun handleImpressions(impressionsAnalyticsData: ImpressionsAnalyticsData) {
        // This runs before logging, and every call replaces the stored id.
        viewModel.impressionsListEventId = viewModel.impressionsListEventIdUseCase(impressionsAnalyticsData)
        viewModel.impressionsLogger.logImpressions(impressionsAnalyticsData)
    }
    
    override fun invoke(impressionsAnalyticsData: ImpressionsAnalyticsData) {
        handleImpressions(impressionsAnalyticsData)
    }
}
