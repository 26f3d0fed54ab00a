package com.telvinor.android.local.recentsearch.mapper

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import javax.inject.Inject

/** A stored search is kept as its plain text. */
class RecentSearchLocalMapper @Inject constructor() {
    fun mapToData(entity: String): RecentSearchDataModel = RecentSearchDataModel(query = entity)
}
