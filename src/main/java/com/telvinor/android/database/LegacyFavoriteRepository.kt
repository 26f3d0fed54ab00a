/*
 * Reads and deletes favorites kept in the legacy save file; `create` returns the file-backed
 * implementation bound to the given `Context`.
 */
package com.telvinor.android.database

import android.content.Context

import com.telvinor.android.data.Favorite

interface LegacyFavoriteRepository {

    fun getFavorites(): HashMap<String, Favorite>

    fun delete()

    companion object {
        const val FAVORITES_SAVE_FILE = "favoriterestv4.dat"

        fun create(context: Context): LegacyFavoriteRepository {
            return LegacyFavoriteRepositoryImpl(context)
        }
    }
}
