package com.telvinor.android.search.mapper

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.search.model.RecentSearchUiModel
import javax.inject.Inject

class RecentSearchUiMapper @Inject constructor() {

    fun mapToUi(recentSearch: RecentSearchDomainModel) = RecentSearchUiModel(recentSearch.query)
}
