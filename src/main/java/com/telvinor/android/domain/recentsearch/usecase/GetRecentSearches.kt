package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The recent searches as they change; the search screen lists the newest first. */
class GetRecentSearches @Inject constructor(private val recentSearchRepository: RecentSearchRepository) {

    fun execute(params: Parameters): Flow<List<RecentSearchDomainModel>> =
        RecentSearchesMappedFlow(recentSearchRepository.get(), params)

    data class Parameters(val isSearch: Boolean) {
        val shouldReverseOrder: Boolean get() = isSearch
    }
}
