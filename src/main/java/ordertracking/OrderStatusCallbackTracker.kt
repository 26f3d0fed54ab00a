/*
 * Contract for live order status: updateStatusInfo passes a Boolean to onSuccess, alongside
 * unsubscribe, refresh and a nullable status Flow.
 */
package ordertracking

import app.checkout.model.StatusInfo
import app.orders.tracking2.PubNubStatus
import kotlinx.coroutines.flow.Flow

interface OrderStatusCallbackTracker {

    fun updateStatusInfo(statusInfo: StatusInfo, onSuccess: (Boolean) -> Unit)

    fun unsubscribe()

    suspend fun refreshStatus()

    fun observeStatus(statusInfo: StatusInfo): Flow<PubNubStatus>?
}
