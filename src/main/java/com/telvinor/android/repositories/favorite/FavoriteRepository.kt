package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.favorite.model.NewFavorite

/** The restaurants that the user keeps as favourites, per country (its internal code). */
interface FavoriteRepository {
    suspend fun get(countryInternalCode: String): List<NewFavorite>
    suspend fun getById(id: String): NewFavorite?
    suspend fun add(favorite: NewFavorite)
    suspend fun addAll(favorites: List<NewFavorite>)
    suspend fun update(favorite: NewFavorite)
    suspend fun remove(id: String)
    fun getBlocking(countryInternalCode: String): List<NewFavorite>
    fun getByIdBlocking(id: String): NewFavorite?
    fun containsBlocking(id: String): Boolean
    fun addBlocking(favorite: NewFavorite)
    fun updateBlocking(favorite: NewFavorite)
    fun removeBlocking(id: String)
}
