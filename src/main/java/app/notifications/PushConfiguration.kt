/*
 * Defines the contract for fetching a push token, with failures carried as a Throwable in the
 * result.
 */
package app.notifications

import app.notification.PushToken
import app.result.Result as Result2

interface PushConfiguration {
  suspend fun getPushToken(): Result2<Throwable, PushToken>
}
