package com.telvinor.android.repositories.favorite

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import com.telvinor.android.domain.favorite.repository.FavoriteRepository as DomainFavoriteRepository

/** The favourites in the favourites database; the blocking calls are for callers outside coroutines. */
class FavoriteRepositoryImpl @Inject constructor(
    favoriteDatabase: FavoriteDatabase,
    val favoriteLocalMapper: FavoriteLocalMapper
) : FavoriteRepository, DomainFavoriteRepository {

    private val favoriteDao = favoriteDatabase.favoriteDao()

    override fun getFlow(countryInternalCode: String): Flow<List<FavoriteDomainModel>> =
        FavoriteListFlow(favoriteDao.getFlow(countryInternalCode), this)

    override suspend fun get(countryInternalCode: String) = favoriteDao.getAll(countryInternalCode)

    override suspend fun getById(id: String) = favoriteDao.getById(id)

    override suspend fun add(favorite: NewFavorite) = favoriteDao.insert(listOf(favorite))

    override suspend fun addAll(favorites: List<NewFavorite>) = favoriteDao.insert(favorites)

    override suspend fun update(favorite: NewFavorite) = favoriteDao.insert(listOf(favorite))

    override suspend fun remove(id: String) = favoriteDao.delete(id)

    override fun getBlocking(countryInternalCode: String) = runBlocking { get(countryInternalCode) }

    override fun getByIdBlocking(id: String) = runBlocking { getById(id) }

    override fun containsBlocking(id: String) = getByIdBlocking(id) != null

    override fun addBlocking(favorite: NewFavorite) = runBlocking { add(favorite) }

    override fun updateBlocking(favorite: NewFavorite) = runBlocking { update(favorite) }

    override fun removeBlocking(id: String) = runBlocking { remove(id) }
}
