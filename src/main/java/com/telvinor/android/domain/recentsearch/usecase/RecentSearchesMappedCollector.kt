/*
 * Forwards each emitted list downstream, reversed when the owning flow's params request it.
 */
package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesMappedCollector(
    private val collector: FlowCollector<List<RecentSearchDomainModel>>,
    private val outer: RecentSearchesMappedFlow,
) : FlowCollector<List<RecentSearchDomainModel>> {
    override suspend fun emit(value: List<RecentSearchDomainModel>) {
        // asReversed gives a reversed view without copying, so [a, b, c] goes out as [c, b, a].
        val sorted = if (outer.params.shouldReverseOrder) value.asReversed() else value
        collector.emit(sorted)
    }
}
