/*
 * Forwards Huawei Push Kit callbacks through the same MessagingChannel and PushTokenChannel as the
 * Firebase service. Each override calls the HmsMessageService super implementation first, then
 * logs, drops null input and launches the post in the shared AppCoroutineScope. Both onNewToken
 * overloads funnel into handleNewToken, so a token is posted whichever overload the HMS SDK
 * invokes.
 */
package com.renvalio.notifications

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import coroutines.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.logAndReturn
import app.notification.PushToken
import app.notifications.MessagingChannel
import app.notifications.PushTokenChannel
import app.notifications.toNotification
import kotlin.coroutines.CoroutineContext

class JeHuaweiPushKitService : HmsMessageService(), CoroutineScope {

    private val scope = AppCoroutineScope

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)

        logAndReturn { "[HMS] New notification received: $remoteMessage" }

        // A null message is still logged above but is never mapped or posted.
        remoteMessage ?: return

        launch {
            val notification = remoteMessage.toNotification().logAndReturn { "[HMS] Mapped the remote message to $it" }
            MessagingChannel.post(notification).logAndReturn { "[HMS] Message forwarded to the channel" }
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        handleNewToken(token)
    }

    override fun onNewToken(token: String?, bundle: Bundle) {
        super.onNewToken(token, bundle)
        handleNewToken(token)
    }

    private fun handleNewToken(token: String?) {
        logAndReturn { "[HMS] New token push token received" }
        // A null token is logged above and then skipped, so no empty PushToken is created.
        token ?: return

        launch {
            val pushToken = PushToken(token)
            PushTokenChannel.post(pushToken)
        }
    }
}
