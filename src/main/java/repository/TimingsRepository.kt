package repository

/**
 * Collects the timings of one execute call and sends them to the backend.
 */
interface TimingsRepository {
    /** Starts a new measurement; earlier timings are dropped. */
    fun startTimings()

    /** Sends the timings measured so far. */
    suspend fun sendTimingsEvent()
}
