package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO over FastlyRequestCache rows, looked up by url. Callers stamp lastAccessTimeMillis when
 * a row is used, so deleteAccessOlderThan can evict rows whose last use is before an
 * epoch-millisecond cutoff.
 */
@Dao
interface RequestCacheDao {

    @Query("SELECT * FROM FastlyRequestCache WHERE (url = :url)")
    fun query(url: String): FastlyRequestCache?

    @Query("SELECT lastModified FROM FastlyRequestCache WHERE (url = :url)")
    fun getLastModifiedDate(url: String): String?

    @Query("UPDATE FastlyRequestCache SET lastAccessTimeMillis = :accessTime WHERE (url = :url)")
    fun setLastAccessTime(url: String, accessTime: Long = System.currentTimeMillis())

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(requestCache: FastlyRequestCache)

    @Delete
    fun delete(requestCache: FastlyRequestCache)

    /**
     * The argument is an absolute timestamp, not a duration. For example, passing
     * System.currentTimeMillis() - 86_400_000 removes rows not accessed within the last day.
     */
    @Query("DELETE FROM FastlyRequestCache WHERE (lastAccessTimeMillis < :accessTimeDelta)")
    fun deleteAccessOlderThan(accessTimeDelta: Long)
}
