package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class RemoveRecentSearch @Inject constructor(private val recentSearchRepository: RecentSearchRepository) {
    suspend fun execute(params: Params) = recentSearchRepository.remove(params.keyword)

    data class Params(val keyword: String)
}
