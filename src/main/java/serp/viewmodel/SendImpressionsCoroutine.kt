/*
 * Sends impressions for one results view state as a suspending block. It packs the SerpViewModel's
 * current query, sorting, cuisine, refine filters and conversation id into an ImpressionsInput for
 * the send-impressions use case.
 */
package serp.viewmodel

import serp.analytics2.ImpressionsInput
import kotlinx.coroutines.CoroutineScope

/**
 * Custom coroutine for impressions handling
 */
class SendImpressionsCoroutine(
    private val viewModel: SerpViewModel,
    private val results: ViewState<SerpResult>
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // It also passes a new RefineFiltersGetter and ImpressionsHandler bound to this view
        // model, so the use case can fetch selected filters and store and log impressions.
        viewModel.sendImpressionsUseCase.execute(
            input = ImpressionsInput(
                displayData = results,
                conversationId = viewModel.conversationId,
                currentSearchQuery = viewModel.currentSearchQuery,
                sortingType = viewModel.sortOrderState,
                cuisineFacetedSearchQuery = viewModel.selectedCuisine,
                selectedRefineFilters = viewModel.filterState.selectedRefinementFilters(viewModel.selectedVerticalId),
                cyleRexQuery = viewModel.cyleRexQuery
            ),
            vertical = viewModel.selectedVerticalId,
            refineFiltersGetter = RefineFiltersGetter(viewModel),
            sendImpressions = ImpressionsHandler(viewModel),
            createImpressionsAnalyticsData = viewModel.createImpressionsAnalyticsDataFunction
        )
    }
}
