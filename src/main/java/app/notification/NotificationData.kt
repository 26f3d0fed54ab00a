package app.notification

import android.content.Intent
import com.braze.push.BrazePushReceiver

/**
 * A push message as the app receives it: the key/value pairs of its data payload.
 */
data class NotificationData(val data: Map<String, String>) {

    /** The message as an intent whose extras are the payload, routed as a push message: the form push SDKs read. */
    fun toIntent(): Intent = Intent(BrazePushReceiver.FIREBASE_MESSAGING_SERVICE_ROUTING_ACTION).also { intent -> data.forEach { (key, value) -> intent.putExtra(key, value) } }
}
