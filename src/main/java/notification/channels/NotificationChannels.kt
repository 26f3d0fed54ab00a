/*
 * Converts the app's channel description into a platform NotificationChannel and registers it. The
 * channel's group is created first, so the channel can refer to the group by id. Names and
 * descriptions are read from string resources at call time, and every channel gets the same
 * vibration pattern and a red light.
 */
package notification.channels

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import app.logging.debug
import app.notification.NotificationChannel as NotificationChannel2

fun Context.createNotificationChannel(channel: NotificationChannel2) {
    val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val groupTitle = getString(channel.group.titleResId)

    val notificationChannelGroup = NotificationChannelGroup(
        channel.group.id,
        groupTitle
    )

    mgr.createNotificationChannelGroup(notificationChannelGroup)
        .debug { "Created notification group $groupTitle id ${channel.group.id}" }

    val channelName = getString(channel.nameResId)

    val androidChannel = NotificationChannel(
        channel.id,
        channelName,
        channel.importance
    ).apply {
        description = getString(channel.descriptionResId)

        group = channel.group.id

        enableVibration(true)
        // Values are alternating off and on durations in milliseconds, starting with the delay
        // before the first vibration.
        vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        enableLights(true)
        lightColor = Color.RED
    }

    mgr.createNotificationChannel(androidChannel)
        .debug { "Created notification channel $channelName id ${channel.id}" }
}
