/*
 * Gson model of the marketing section, which holds only its channel opt-in flags.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class Marketing(
    @SerializedName("channel")private val channel: ChannelPreferences
) {
    override fun toString(): String {
        return "Marketing(channel=$channel)"
    }
}
