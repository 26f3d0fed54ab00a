package com.telvinor.android.repositories.database.favorite

import androidx.room.Dao
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.flow.Flow

/** The rows of the favourites table ([FavoriteStore]); written by [FavoriteDao_Impl]. */
@Dao
interface FavoriteDao {
    suspend fun getById(id: String): NewFavorite?
    suspend fun getAll(countryInternalCode: String): List<NewFavorite>
    fun getFlow(countryInternalCode: String): Flow<List<NewFavorite>>
    /** Inserts the favourites, replacing those with the same id. */
    suspend fun insert(favorites: List<NewFavorite>)
    suspend fun delete(id: String)
}
