/*
 * Wraps a data-model flow so that collectors receive domain models. Each collect call starts a new
 * collection of sourceFlow, and a MappingCollector converts every emitted list along the way.
 */
package com.telvinor.android.data.recentsearch.repository

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every list from the source flow mapped to domain models.
class MappedRecentSearchFlow(
    private val sourceFlow: Flow<List<RecentSearchDataModel>>,
    val repository: RecentSearchRepositoryImpl
) : Flow<List<RecentSearchDomainModel>> {
    override suspend fun collect(
        collector: FlowCollector<List<RecentSearchDomainModel>>
    ) {
        // Passing this flow lets the collector reach the repository's mapper.
        val downstreamCollector = MappingCollector(collector, this)
        sourceFlow.collect(downstreamCollector)
    }
}
