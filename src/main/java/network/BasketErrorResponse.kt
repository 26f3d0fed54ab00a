package network

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed basket call.
 */
data class BasketErrorResponse(
    @SerializedName("ErrorType") val errorType: String?,
    @SerializedName("Errors") val errors: List<Error> = emptyList(),
) {
    data class Error(
        @SerializedName("ErrorCode") val errorCode: String?,
        @SerializedName("Message") val message: String?,
    )
}
