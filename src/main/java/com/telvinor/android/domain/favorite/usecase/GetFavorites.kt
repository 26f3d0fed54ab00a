/*
 * Emits the favorites for the current country as a flow. The country is read once, when the flow
 * is collected, and its internal code chooses which favorites stream to follow. Every list from
 * the repository is then passed on unchanged.
 */
package com.telvinor.android.domain.favorite.usecase

import com.telvinor.android.domain.base.FlowUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.domain.favorite.repository.FavoriteRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class GetFavorites @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val countryRepository: CountryRepository
) : FlowUseCase<List<FavoriteDomainModel>> {

    override fun execute(): Flow<List<FavoriteDomainModel>> = flow {
        // This runs again for each new collector. A country change after that does not switch an
        // active stream. When getCountry returns null, an empty code is passed on.
        val country = countryRepository.getCountry()?.internalCode ?: ""

        // This collects until the repository flow completes or the collector is cancelled.
        favoriteRepository.getFlow(country).collect {
            emit(it)
        }
    }
}
