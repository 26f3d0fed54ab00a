package com.telvinor.android.repositories.favorite

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of stored favorites to domain models and passes it on to [downstream].
 *
 * @see FavoriteListFlow
 * */
class FavoriteListCollector(
    private val downstream: FlowCollector<List<FavoriteDomainModel>>,
    private val repository: FavoriteRepositoryImpl
) : FlowCollector<List<NewFavorite>> {

    /**
     * Each list is mapped in full before it is emitted, so downstream sees one domain list per
     * stored list, in the same order; an empty list is passed on as an empty list.
     */
    override suspend fun emit(value: List<NewFavorite>) {
        downstream.emit(value.map(repository.favoriteLocalMapper::mapToDomain))
    }
}
