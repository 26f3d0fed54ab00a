/*
 * Gives access to stored location history entries, filtered by country ISO code. Every method
 * fetches the DAO from the injected LocationHistoryDatabase and hands its arguments straight
 * through, returning the DAO's result unchanged. There is no caching or extra logic. Reads come
 * either as LiveData to observe or as a suspending call that returns one list. Writes are
 * suspending and return the DAO's counts or row id.
 */
package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import javax.inject.Inject

class LocationHistoryRepositoryImpl @Inject constructor(val database: LocationHistoryDatabase) : LocationHistoryRepository {

    /**
     * max is passed to the DAO untouched; the overload without it leaves the DAO call uncapped.
     */
    override fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>> {
        return database.locationHistoryDao().get(isoCode, max)
    }

    /**
     * Suspending form of the capped get, for coroutine callers that need the list once rather than
     * an observable.
     */
    override suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim> {
        return database.locationHistoryDao().getSuspending(isoCode, max)
    }

    override fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>> {
        return database.locationHistoryDao().get(isoCode)
    }

    override fun getAll(): LiveData<List<LocationHistoryNominatim>> {
        return database.locationHistoryDao().getAll()
    }

    /**
     * The Int is whatever the DAO's update reports.
     */
    override suspend fun update(locationHistoryNominatim: LocationHistoryNominatim): Int {
        return database.locationHistoryDao().update(locationHistoryNominatim)
    }

    override suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>): Int {
        return database.locationHistoryDao().updateAll(locationHistoryNominatims)
    }

    /**
     * The Long is whatever the DAO's add returns.
     */
    override suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long =
        database.locationHistoryDao().add(locationHistoryNominatim)

    /**
     * The vararg is spread back into the DAO's vararg delete, so zero, one or many entries go in a
     * single call.
     */
    override suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int =
        database.locationHistoryDao().delete(*locationHistoryNominatim)

    /**
     * Matching on query is left entirely to the DAO; isoCode narrows it to one country.
     */
    override fun search(isoCode: String, query: String, max: Int): LiveData<List<LocationHistoryNominatim>> {
        return database.locationHistoryDao().search(isoCode, query, max)
    }

    override fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>> {
        return database.locationHistoryDao().search(isoCode, query)
    }

    /**
     * Not suspending, so the DAO call runs on the caller's thread.
     */
    override fun drop() {
        database.locationHistoryDao().drop()
    }
}
