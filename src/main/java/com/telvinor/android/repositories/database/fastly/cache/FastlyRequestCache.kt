package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvinor.android.repositories.shared.request.result.RequestResult

/**
 * One cached Fastly reply (row of `fastly_cache`), keyed by its URL, with the Last-Modified value
 * the server sent and the time it was last read.
 */
@Entity(tableName = "fastly_cache")
data class FastlyRequestCache(
    @PrimaryKey val url: String,
    val lastModifiedDate: String = "",
    val requestResult: RequestResult?,
    val lastAccessTime: Long = System.currentTimeMillis()
)
