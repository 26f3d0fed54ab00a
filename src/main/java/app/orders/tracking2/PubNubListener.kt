/*
 * Turns PubNub subscribe callbacks into calls on the two constructor lambdas. Every message is
 * forwarded as its JSON payload and timetoken. A few status categories are mapped to PubNubStatus
 * values, and any other category is dropped.
 */
package app.orders.tracking2

import com.google.gson.JsonElement
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubError
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

/**
 * Distributes different statuses to [onPubNubStatusChanged] and messages to [onMessageReceived].
 */
class PubNubListener(
  private val onPubNubStatusChanged: (PubNubStatus) -> Unit,
  private val onMessageReceived: (JsonElement, Long?) -> Unit,
) : SubscribeCallback() {
  override fun message(
    pubnub: PubNub,
    result: PNMessageResult,
  ) {
    onMessageReceived(result.message, result.timetoken)
  }

  override fun status(pubnub: PubNub, status: PNStatus) {
    when (status.category) {
      PNStatusCategory.PNConnectedCategory -> {
        onPubNubStatusChanged(PubNubStatus.SubscribedStatus)
      }
      PNStatusCategory.PNUnexpectedDisconnectCategory -> {
        // A null exception, or any error other than TIMEOUT, falls through to
        // UnexpectedDisconnectStatus, so only a timed-out disconnect is reported as TimeoutStatus.
        if (status.exception?.pubnubError == PubNubError.TIMEOUT) {
          onPubNubStatusChanged(PubNubStatus.TimeoutStatus)
        } else {
          onPubNubStatusChanged(PubNubStatus.UnexpectedDisconnectStatus)
        }
      }
      // Connection and malformed-response errors are reported the same way as a non-timeout
      // disconnect.
      PNStatusCategory.PNConnectionError,
      PNStatusCategory.PNMalformedResponseCategory -> {
        onPubNubStatusChanged(PubNubStatus.UnexpectedDisconnectStatus)
      }
      else -> Unit
    }
  }
}
