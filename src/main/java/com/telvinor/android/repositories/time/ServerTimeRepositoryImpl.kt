/*
 * Stores the latest server time with the client clock reading taken when it was stored, and later
 * adds the client time elapsed since then. getServerTime can shift the result into a country's
 * time zone and returns device time before any setServerTime call. Both methods lock on this, so
 * the two fields change together.
 */
package com.telvinor.android.repositories.time

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.getTimeZone
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max

/**
 * Implementation of [ServerTimeRepository]
 */
class ServerTimeRepositoryImpl @Inject constructor(
        private val clientTimeProvider: ClientTimeProvider
) : ServerTimeRepository {

    private var latestServerTime: ServerTime? = null
    private var latestUpdate: Long? = null

    override fun setServerTime(dateString: String) {
        synchronized(this) {
            latestUpdate = clientTimeProvider.getCurrentTimeMillis()
            // The single-string constructor parses a Date-header style string in GMT.
            latestServerTime = ServerTime(dateString)
        }
    }

    override fun getServerTime(country: Country?): Calendar {
        return synchronized(this) {
            val timeElapsed = latestUpdate?.let {
                // Clamping keeps a client clock set backwards from rewinding server time: stored
                // at 10000 and now 9000 gives 0, not -1000.
                max(0L, clientTimeProvider.getCurrentTimeMillis() - it)
            } ?: 0L

            (country
                    ?.let { latestServerTime?.withTimeZone(it.getTimeZone()) }
                    ?.plus(timeElapsed)
                    ?: latestServerTime
                        ?.plus(timeElapsed)
                    ?: ServerTime
                            .fallback())
        }
    }
}
