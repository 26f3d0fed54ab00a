/*
 * Keeps recent search queries as a string set under one preferences key in an injected DataStore,
 * and exposes them as mapped models. get turns the stored set into a list through the mapper. add,
 * remove and clear each rewrite that same key inside DataStore edit transactions. add runs two
 * edits in sequence so that a repeated query ends up last.
 */
package com.telvinor.android.local.recentsearch.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.map

internal class RecentSearchLocalDataSourceImpl @Inject internal constructor(
    private val recentSearchLocalMapper: RecentSearchLocalMapper,
    @DataStoreQualifier(DataStoreTarget.RecentSearches) private val recentSearchesDataStore: DataStore<Preferences>,
) : RecentSearchLocalDataSource {
    /**
     * Every read and write in this class uses this one key, so all four members act on the same
     * set.
     */
    private val recentSearchesPreferencesKey = DataStoreConfiguration.RecentSearches.recentSearches

    override fun get(): Flow<List<RecentSearchDataModel>> {
        // A missing key reads as an empty set, so a fresh store emits an empty list.
        return recentSearchesDataStore.data.map { preferences ->
            preferences[recentSearchesPreferencesKey] ?: emptySet()
        }.map { recentSearches ->
            recentSearches.map(recentSearchLocalMapper::mapToData)
        }
    }

    override suspend fun add(parameters: AddRecentSearchDataParameters) {
        // Sets with the same elements compare equal whatever their order, so when only the
        // position of the query changes, the query is removed in a separate write first so that
        // the moved query is actually written.
        recentSearchesDataStore.edit { preferences ->
            val recentSearches = preferences[recentSearchesPreferencesKey].orEmpty()
            if (recentSearches.contains(parameters.recentSearch.query)) {
                // The query is added back below, after the other stored entries
                preferences[recentSearchesPreferencesKey] = recentSearches - parameters.recentSearch.query
            }
        }
        // Subtracting and then re-adding the query moves it to the end, and takeLast keeps only
        // the newest entries. For example, stored {a, b, c} with b added and a limit of 2 becomes
        // {a, c, b}, then [c, b]. A negative limit makes takeLast throw IllegalArgumentException.
        recentSearchesDataStore.edit { preferences ->
            val recentSearches = preferences[recentSearchesPreferencesKey].orEmpty()
            preferences[recentSearchesPreferencesKey] =
                (recentSearches - parameters.recentSearch.query + parameters.recentSearch.query).distinct()
                    .takeLast(parameters.maxRecentSearchEntries).toSet()
        }
    }

    override suspend fun remove(recentSearch: RecentSearchDataModel) {
        recentSearchesDataStore.edit { preferences ->
            val recentSearches = preferences[recentSearchesPreferencesKey].orEmpty()

            // Removing a query that is not stored writes the set back unchanged.
            preferences[recentSearchesPreferencesKey] = recentSearches - recentSearch.query
        }
    }

    override suspend fun clear() {
        // An empty set is written instead of deleting the key, and get reads both cases the same
        // way.
        recentSearchesDataStore.edit { preferences ->
            preferences[recentSearchesPreferencesKey] = emptySet()
        }
    }
}
