package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper around the flow to be able to reverse the order of the list if needed.
 */
class RecentSearchesMappedFlow(
    val flow: Flow<List<RecentSearchDomainModel>>,
    val params: GetRecentSearches.Parameters,
) : Flow<List<RecentSearchDomainModel>> {
    /**
     * Each collect call wraps the caller's collector and collects the upstream flow again.
     * shouldReverseOrder is checked on every emitted list.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentSearchDomainModel>>) {
        val mappedCollector = RecentSearchesMappedCollector(collector, this)
        flow.collect(mappedCollector)
    }
}
