/*
 * Writes location history entries to a repository in fire-and-forget coroutines on an io context,
 * after dropping null entries. Callers get the filtered list back at once, before any write has
 * finished.
 */
package com.telvinor.android.data

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object NominatimHistoryTools : CoroutineScope {
    /**
     * Computed on each access, so each launch takes the io context from a new provider.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider().io

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        list: List<LocationHistoryNominatim?>
    ): List<LocationHistoryNominatim> {
        val result = nonNull(list)
        for (l in result) {
            launch {
                // A null result from add is logged as a failure, and any non-null result counts as
                // added.
                locationHistoryRepository.add(l)?.let {
                    TakeawayLog.log("Nominatim added: $l")
                } ?: TakeawayLog.log("Nominatim adding failed: $l")
            }
        }
        return result
    }

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        nom: LocationHistoryNominatim?,
    ) {
        nom?.let {
            // Unlike the list overload, this one logs nothing and ignores the result of add.
            launch {
                locationHistoryRepository.add(it)
            }
        }
    }

    @JvmStatic
    fun nonNull(list: List<LocationHistoryNominatim?>): List<LocationHistoryNominatim> {
        return list.filterNotNull()
    }
}
