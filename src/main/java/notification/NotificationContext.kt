/*
 * Looks up the NotificationManager system service from any Context and casts it to that type.
 */
package notification

import android.app.NotificationManager
import android.content.Context

fun Context.getNotificationManager() =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
