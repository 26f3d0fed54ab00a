/*
 * Sits between the source flow and the downstream collector, converting each emitted list one
 * element at a time before passing it on.
 */
package com.telvinor.android.data.recentsearch.repository

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<List<RecentSearchDomainModel>>, private val flow: MappedRecentSearchFlow): FlowCollector<List<RecentSearchDataModel>> {
    override suspend fun emit(value: List<RecentSearchDataModel>) {
        // Mapping keeps the list's order and size, so an empty list is passed on as an empty list.
        val itemList = value.map { item -> flow.repository.recentSearchDataMapper.mapToDomain(item) }
        downstream.emit(itemList)
    }
}
