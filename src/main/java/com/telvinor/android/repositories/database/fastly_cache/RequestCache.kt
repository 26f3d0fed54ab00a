/*
 * Room row in fastly_cache that keeps one RequestResult per URL, keyed by the URL, with a
 * last-modified string that defaults to empty.
 */
package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

@Entity(tableName = "fastly_cache")
data class RequestCache(
    @PrimaryKey val url: String,
    val lastModifiedDate: String = "",
    val requestResult: RequestResult
)
