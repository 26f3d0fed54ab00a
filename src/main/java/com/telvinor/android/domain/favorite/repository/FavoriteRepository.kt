package com.telvinor.android.domain.favorite.repository

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.flow.Flow

/** The user's favourites of a country (by its internal code), updated as they change. */
interface FavoriteRepository {
    fun getFlow(countryInternalCode: String): Flow<List<FavoriteDomainModel>>
}
