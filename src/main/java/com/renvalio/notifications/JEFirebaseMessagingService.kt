/*
 * Forwards Firebase Cloud Messaging callbacks to app-wide channels. Each callback logs, then
 * launches a coroutine in the shared AppCoroutineScope. There a remote message is mapped to a
 * notification and posted to MessagingChannel, or a refreshed token is wrapped in PushToken and
 * posted to PushTokenChannel.
 */
package com.renvalio.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import coroutines.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.logAndReturn
import app.notification.PushToken
import app.notifications.MessagingChannel
import app.notifications.PushTokenChannel
import app.notifications.toNotification
import kotlin.coroutines.CoroutineContext

class JEFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {

    private val scope = AppCoroutineScope

    /**
     * Taking the context from the shared scope means launched posts follow that scope's job, not
     * this service's lifetime.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onMessageReceived(message: RemoteMessage) {
        logAndReturn { "New notification received: $message" }
        launch {
            val notification = message.toNotification().logAndReturn { "Mapped the remote message to $it" }
            MessagingChannel.post(notification).logAndReturn { "Message forwarded to the channel" }
        }
    }

    override fun onNewToken(token: String) {
        logAndReturn { "New token push token received" }
        launch {
            val pushToken = PushToken(token)
            PushTokenChannel.post(pushToken)
        }
    }
}
