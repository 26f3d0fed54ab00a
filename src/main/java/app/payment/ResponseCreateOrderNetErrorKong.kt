/*
 * Holds the error body of a failed create-order call. fromNetError reads only errorCode, and the
 * other fields are kept as parsed.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderNetErrorKong(
    @SerializedName("errorCode")
    var errorCode: String,

    @SerializedName("message")
    var message: String?,

    @SerializedName("requestId")
    var requestId: String?,

    @SerializedName("statusCode")
    var statusCode: String,

    @SerializedName("timestamp")
    var timestamp: String,

    @SerializedName("version")
    var version: String?
)
