/*
 * Feature switches read from JSON.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and any missing key
 * keeps its default value.
 */
data class Config(
    @SerializedName("personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,
    @SerializedName("liveChatAuthenticationEnabled")
    val liveChatAuthenticationEnabled: Boolean = false
)
