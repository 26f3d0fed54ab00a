/*
 * Room accessor for fastly_cache rows: an insert replaces any row with the same url, a query
 * returns that url's row or null, and a delete removes a row.
 */
package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RequestCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(requestCache: RequestCache?)

    @Query("SELECT * FROM fastly_cache WHERE url IS :url")
    fun query(url: String): RequestCache?

    @Delete
    fun delete(requestCache: RequestCache?)
}
