/*
 * Drops null LocationHistoryNominatim entries and hands each remaining one to a
 * LocationHistoryRepository on a coroutine launched in this object's scope. The writers return
 * without waiting, so callers get their result before any add finishes, and the adds have no set
 * order.
 */
package com.telvinor.android

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object NominatimHistoryTools : CoroutineScope {
    /**
     * Each read builds a new CoroutineContextProvider and takes its io context for the launches
     * below.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider().io

    @JvmStatic
    fun nonNull(list: List<LocationHistoryNominatim?>): List<LocationHistoryNominatim> {

        return list.filterNotNull()
    }

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        list: List<LocationHistoryNominatim?>
    ): List<LocationHistoryNominatim> {
        // One filtered list drives both the launches and the return value, e.g. [a, null, b]
        // launches two adds and returns [a, b].
        val filtered = list.filterNotNull()
        for (nom in filtered) {
            launch {
                val result = locationHistoryRepository.add(nom)
                // A null result from add is logged as a failure; any other result counts as added.
                val message = (if (result == null) "Nominatim adding failed: " else "Nominatim added: ") + nom
                TakeawayLog.log(message)
            }
        }

        return filtered
    }

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        nom: LocationHistoryNominatim?
    ) {
        // A null entry is skipped, and this overload does not log the add result.
        if (nom != null) {
            launch {
                locationHistoryRepository.add(nom)
            }
        }
    }
}
