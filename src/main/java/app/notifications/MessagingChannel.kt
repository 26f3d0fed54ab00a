/*
 * Delivers each posted notification two ways, on the IO dispatcher. The buffered channel, read as
 * a flow, hands each item to only one collector. The shared flow reaches every active subscriber.
 */
package app.notifications

import app.notification.NotificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

object MessagingChannel {
    private val channel = Channel<NotificationData>(Channel.BUFFERED)
    val flow = channel.receiveAsFlow()

    private val sharedFlow = MutableSharedFlow<NotificationData>()
    val readOnlyFlow: SharedFlow<NotificationData> = sharedFlow

    /**
     * When the channel buffer is full, send suspends, so the shared flow emit waits too. The
     * shared flow has no replay, so items emitted with no subscriber are lost.
     */
    suspend fun post(notification: NotificationData): Unit = withContext(Dispatchers.IO) {
        channel.send(notification)
        sharedFlow.emit(notification)
    }
}
