/*
 * Converts a Huawei push RemoteMessage into NotificationData built from its data map, via a
 * private helper.
 */
package app.notifications

import app.notification.NotificationData

fun com.huawei.hms.push.RemoteMessage.toNotification(): NotificationData =
    toNotificationData()

private fun com.huawei.hms.push.RemoteMessage.toNotificationData(): NotificationData =
    NotificationData(dataOfMap)
