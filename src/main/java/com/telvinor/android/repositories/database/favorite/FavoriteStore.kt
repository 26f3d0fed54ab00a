package com.telvinor.android.repositories.database.favorite

import androidx.room.Entity

/**
 * The favourites table: one row per restaurant id with the fields of
 * [com.telvinor.android.repositories.favorite.model.NewFavorite]; its schema is in [FavoriteDatabase_Impl].
 */
@Entity(tableName = FavoriteStore.TABLE)
class FavoriteStore {
    companion object {
        const val TABLE = "favorite"
    }
}
