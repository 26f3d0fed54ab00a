// Stand-in for the Zendesk Android SDK's entry point (zendesk.android.Zendesk): initialised with a channel key,
// it hands back an instance whose messaging keeps the conversation's tags and fields; logging out clears them.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(val channelKey: String, val messaging: Messaging) {

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        messaging.clearConversationTags()
        messaging.clearConversationFields()
        successCallback.onSuccess(Unit)
    }

    companion object {
        /** Fails for a blank channel key, as the SDK does for a key it cannot read. */
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback.onFailure(IllegalArgumentException("Invalid channel key"))
            } else {
                successCallback.onSuccess(Zendesk(channelKey, messagingFactory.create(context)))
            }
        }
    }
}
