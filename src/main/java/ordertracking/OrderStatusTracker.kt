/*
 * Order status contract whose updateStatusInfo takes no callback; observeStatus may return null
 * instead of a PubNubStatus Flow.
 */
package ordertracking

import app.checkout.model.StatusInfo
import app.orders.tracking2.PubNubStatus
import kotlinx.coroutines.flow.Flow

interface OrderStatusTracker {
    fun updateStatusInfo(statusInfo: StatusInfo)

    fun unsubscribe()

    suspend fun refreshStatus()

    fun observeStatus(statusInfo: StatusInfo): Flow<PubNubStatus>?
}
