package com.telvinor.android.repositories.database.searchhistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

/**
 * The locations searched for (table location_history), per country ISO code, newest first; the
 * queries are written by [LocationHistoryDao_Impl].
 */
@Dao
interface LocationHistoryDao {
    fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>>
    suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim>
    fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>>
    fun getAll(): LiveData<List<LocationHistoryNominatim>>
    suspend fun update(locationHistoryNominatim: LocationHistoryNominatim): Int
    suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>): Int
    /** A location with the same query replaces the stored one. */
    suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long
    suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int
    /** The locations whose query contains [query]. */
    fun search(isoCode: String, query: String, max: Int): LiveData<List<LocationHistoryNominatim>>
    fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>>
    /** Deletes the history of every country. */
    fun drop()
}
