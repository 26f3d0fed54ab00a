package com.telvinor.android.data.recentsearch.mapper

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import javax.inject.Inject

class RecentSearchDataMapper @Inject constructor() {
    fun mapToDomain(model: RecentSearchDataModel) = RecentSearchDomainModel(model.query)
}
