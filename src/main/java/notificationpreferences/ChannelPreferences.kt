/*
 * Gson model of the opt-in flags for the sms, push and email channels. The fields are private and
 * map to the JSON keys of the same names.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class ChannelPreferences(
    @SerializedName("sms")   private val sms: Boolean,
    @SerializedName("push")  private val push: Boolean,
    @SerializedName("email") private val email: Boolean
) {
    override fun toString(): String {
        return "Channel(sms=$sms, push=$push, email=$email)"
    }
}
