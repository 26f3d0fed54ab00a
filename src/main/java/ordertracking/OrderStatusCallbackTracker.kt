package ordertracking

import app.checkout.model.StatusInfo
import app.orders.tracking2.PubNubStatus
import yy0.g_2

/**
 * Same as OrderStatusTracker, but updateStatusInfo also reports an outcome through onSuccess.
 */
interface OrderStatusCallbackTracker {

    fun updateStatusInfo(statusInfo: StatusInfo, onSuccess: (Boolean) -> Unit)

    fun unsubscribe()

    suspend fun refreshStatus()

    fun observeStatus(statusInfo: StatusInfo): g_2<PubNubStatus>
}
