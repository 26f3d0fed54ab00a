package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

/** The addresses searched before, per country (ISO code), newest first where a maximum applies. */
interface LocationHistoryRepository {
    fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>>
    suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim>
    fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>>
    fun getAll(): LiveData<List<LocationHistoryNominatim>>
    suspend fun update(locationHistoryNominatim: LocationHistoryNominatim): Int
    suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>): Int
    suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long
    suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int
    fun search(isoCode: String, query: String, max: Int): LiveData<List<LocationHistoryNominatim>>
    fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>>
    fun drop()
}
