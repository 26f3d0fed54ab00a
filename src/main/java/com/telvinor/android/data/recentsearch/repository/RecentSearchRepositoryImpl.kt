package com.telvinor.android.data.recentsearch.repository

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper
import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RecentSearchRepositoryImpl @Inject constructor(
    private val recentSearchLocalDataSource: RecentSearchLocalDataSource,
    val recentSearchDataMapper: RecentSearchDataMapper
) : RecentSearchRepository {

    override fun get(): Flow<List<RecentSearchDomainModel>> =
        MappedRecentSearchFlow(recentSearchLocalDataSource.get(), this)

    override suspend fun add(query: String, maxEntries: Int) =
        recentSearchLocalDataSource.add(AddRecentSearchDataParameters(RecentSearchDataModel(query), maxEntries))

    override suspend fun remove(query: String) = recentSearchLocalDataSource.remove(RecentSearchDataModel(query))

    override suspend fun clear() = recentSearchLocalDataSource.clear()
}
