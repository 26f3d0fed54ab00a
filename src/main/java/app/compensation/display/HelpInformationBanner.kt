/*
 * Help banner text, a title and message, with an optional ButtonEvent.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class HelpInformationBanner(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("event")
    val event: ButtonEvent?
)
