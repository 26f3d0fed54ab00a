package app.notification

import android.content.Intent

/**
 * A push message as the app receives it: the key/value pairs of its data payload.
 */
data class NotificationData(val data: Map<String, String>) {

    /** The message as an intent whose extras are the payload, the form push SDKs read. */
    fun toIntent(): Intent = Intent().also { intent -> data.forEach { (key, value) -> intent.putExtra(key, value) } }
}
