/*
 * Contract for storing, clearing and listing telemetry log strings as Flows.
 */
package app.telemetry.storage

import kotlinx.coroutines.flow.Flow

interface TelemetryLogStore {
    fun insertLogs(logs: List<String>): Flow<Int>

    fun clearLogs(): Flow<Int>

    fun getAll(): Flow<List<String>>
}
