/*
 * Keeps the latest push token in a shared flow with a replay of one, so collectors that start late
 * still receive it. Posting emits on the IO dispatcher.
 */
package app.notifications

import app.notification.PushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

object PushTokenChannel {
    // Replays the latest token to new collectors.
    private val channel = MutableSharedFlow<PushToken>(replay = 1)
    val flow = channel.asSharedFlow()

    /**
     * Each post replaces the single token that is replayed.
     */
    suspend fun post(value: PushToken): Unit = withContext(Dispatchers.IO) {
        channel.emit(value)
    }
}
