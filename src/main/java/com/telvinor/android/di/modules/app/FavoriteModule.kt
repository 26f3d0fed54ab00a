/*
 * Exposes FavoriteRepositoryImpl as both the legacy and the domain FavoriteRepository. Neither
 * binding is scoped, so whether the two share state depends on how FavoriteRepositoryImpl is
 * provided.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl
import com.telvinor.android.repositories.favorite.FavoriteRepository as LegacyFavoriteRepository

import dagger.Binds
import dagger.Module

@Module
abstract class FavoriteModule {
    @Binds
    abstract fun bindFavoriteRepository(
        favoriteRepository: FavoriteRepositoryImpl
    ): LegacyFavoriteRepository

    @Binds
    abstract fun bindFavoriteDomainRepository(
        favoriteRepository: FavoriteRepositoryImpl
    ): FavoriteRepository
}
