/*
 * Declares the storage operations for events, system events, settings and tracking entries, each
 * delivering its result as a Flow.
 */
package analytics.storage

import events.EventData
import app.systemevent.SystemEventData
import kotlinx.coroutines.flow.Flow

interface EventStore {

    fun addSystemEvent(systemEventData: SystemEventData): Flow<Int>
    fun getLatestTimestamp(): Flow<Long>

    /**
     * Only insertion is a suspend function, so it must be called from a coroutine.
     */
    suspend fun insertDefaultEvents(defaultEvents: List<EventData>): Flow<Int>
    fun getEventCount(): Flow<Int>
    fun getEventsByIds(ids: List<String>): Flow<List<EventData>>
    fun getLastSyncTime(): Flow<Long>
    fun updatePercentage(campaignId: String, percentage: Int): Flow<Int>
    fun clearCampaign(campaignId: String, createdAt: String): Flow<Unit>
    fun getAll(): Flow<List<EventData>>

    fun getSetting(key: String): Flow<String>

    /**
     * Tracking entries count as erasable unless the caller passes false.
     */
    fun updateTracking(key: String, data: Any, erasable: Boolean = true): Flow<Int>
    fun getKeys(): Flow<List<String>>
    fun deleteByKey(key: String): Flow<Unit>
}
