/*
 * Each collection subscribes to sourceFlow anew and wraps the caller's collector in
 * FavoriteListCollector, which maps every emitted list through the repository's
 * favoriteLocalMapper before passing it on.
 */
package com.telvinor.android.repositories.favorite

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Exposes the stored favorites flow as a flow of domain models.
class FavoriteListFlow(
    private val sourceFlow: Flow<List<NewFavorite>>,
    private val repository: FavoriteRepositoryImpl
) : Flow<List<FavoriteDomainModel>> {

    /**
     * Suspends until sourceFlow finishes or the caller is cancelled, and shares no state between
     * separate collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<FavoriteDomainModel>>) {
        sourceFlow.collect(FavoriteListCollector(collector, repository))
    }
}
