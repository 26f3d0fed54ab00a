package app.intl.model

import com.google.gson.annotations.SerializedName

/**
 * One error of a paycode application, as the consumer service reports it.
 */
data class IntlPaycodeError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
)
