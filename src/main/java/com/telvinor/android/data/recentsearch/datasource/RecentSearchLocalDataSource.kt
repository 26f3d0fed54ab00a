package com.telvinor.android.data.recentsearch.datasource

import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import kotlinx.coroutines.flow.Flow

/** The user's recent searches kept on the device, oldest first. */
interface RecentSearchLocalDataSource {
    fun get(): Flow<List<RecentSearchDataModel>>
    suspend fun add(parameters: AddRecentSearchDataParameters)
    suspend fun remove(recentSearch: RecentSearchDataModel)
    suspend fun clear()
}
