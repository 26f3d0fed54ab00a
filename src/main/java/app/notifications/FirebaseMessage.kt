/*
 * Converts a Firebase RemoteMessage into NotificationData by wrapping its data map, through a
 * private helper.
 */
package app.notifications

import app.notification.NotificationData

fun com.google.firebase.messaging.RemoteMessage.toNotification(): NotificationData =
    toNotificationData()

private fun com.google.firebase.messaging.RemoteMessage.toNotificationData(): NotificationData =
    NotificationData(data)
