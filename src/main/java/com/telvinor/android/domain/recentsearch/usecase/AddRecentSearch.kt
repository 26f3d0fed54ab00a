package com.telvinor.android.domain.recentsearch.usecase

import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import javax.inject.Inject

class AddRecentSearch @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    private val domainConstants: DomainConstants
) {
    suspend fun execute(params: Params) =
        recentSearchRepository.add(params.keyword, domainConstants.maxRecentSearchEntries)

    data class Params(val keyword: String)
}
