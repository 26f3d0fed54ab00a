/*
 * Sends restaurant impressions for the selected vertical by delegating to
 * ImpressionsInput.sendImpressions with the supplied callbacks.
 */
package serp.viewmodel

import app.result2.Option
import analytics.impression.ImpressionsAnalyticsData
import analytics.impression.RestaurantImpression
import restaurant.model2.Vertical2
import serp.analytics2.ImpressionsInput
import serp.analytics2.sendImpressions

/**
 * createImpressionsAnalyticsData has the same shape as ImpressionsAnalyticsDataFunction, whose
 * nullable sortingType still accepts the String given here, so that function can be supplied by
 * reference.
 */
suspend fun SendImpressions(
    receiver: ImpressionsInput,
    getSelectedVerticalId: Option<Vertical2>,
    provideConversationId: () -> su0.p_2<List<String>>,
    onSendImpressionsEvent: (ImpressionsAnalyticsData) -> Unit,
    createImpressionsAnalyticsData: (
        impressionsList: List<RestaurantImpression>,
        sortingType: String,
        sortedName: String,
        sortedCode: String,
        cuisineList: List<String>,
        filtersEnabled: List<String>,
        dishQuery: String,
        valnoVio: String,
        conversationCorrelationId: String
    ) -> ImpressionsAnalyticsData
) {
    // Suspends until sendImpressions returns; all four arguments are forwarded unchanged.
    receiver.sendImpressions(
        getSelectedVerticalId,
        provideConversationId,
        onSendImpressionsEvent,
        createImpressionsAnalyticsData
    )
}
