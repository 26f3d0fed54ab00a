/*
 * Maps tracking channel settings, giving an empty string for a missing provider name, channel name
 * or channel key, the same rule NotificationsInfoMapper uses.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.TrackingInfo
import com.renvalio.ordersapi.data.remote.model.TrackingInfoResponse

class TrackingInfoMapper @Inject constructor() {
    fun mapTrackingInfo(input: TrackingInfoResponse): TrackingInfo =
        TrackingInfo(
            providerName = input.providerName ?: "",
            channelName = input.channelName ?: "",
            channelKey = input.channelKey ?: "",
        )

}
