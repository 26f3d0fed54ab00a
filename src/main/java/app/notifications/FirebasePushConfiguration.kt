/*
 * Fetches the Firebase Messaging registration token on the IO dispatcher, logging before and after
 * the call, and wraps the returned string in a PushToken.
 */
package app.notifications

import app.logging.LogDispatcher.log
import app.notification.PushToken
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.Result as Result2
import app.result.map

class FirebasePushConfiguration : PushConfiguration {
    override suspend fun getPushToken(): Result2<Throwable, PushToken> = withContext(Dispatchers.IO) {
        val task = FirebaseMessaging.getInstance().token.log { "getPushToken() starts" }!!
        // await turns a failed or cancelled Task into an Error result instead of throwing.
        task.await().log { "getPushToken() call finished: $it" }
            .map { PushToken(it!!) }
    }
}
