/*
 * Gson model of the transactional section. It pairs the section's channel opt-in flags with the
 * per-event toggles in Notification.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class Transactional(
    @SerializedName("channel")private val channel: ChannelPreferences,
    @SerializedName("notification")private val notification: Notification
) {
    override fun toString(): String {
        return "Transactional(channel=$channel, notification=$notification)"
    }
}
