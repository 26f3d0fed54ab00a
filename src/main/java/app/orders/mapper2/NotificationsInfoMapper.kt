/*
 * Maps notification channel settings, turning a missing provider name, channel name or channel key
 * into an empty string; TrackingInfoMapper uses the same rule.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.NotificationsInfo
import com.renvalio.ordersapi.data.remote.model.NotificationsInfoResponse

class NotificationsInfoMapper @Inject constructor() {
    fun mapNotificationsInfo(input: NotificationsInfoResponse): NotificationsInfo =
        NotificationsInfo(
            providerName = input.providerName ?: "",
            channelName = input.channelName ?: "",
            channelKey = input.channelKey ?: "",
        )

}
