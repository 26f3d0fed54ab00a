package networkerrors

import com.google.gson.annotations.SerializedName

/** The ids an API error body carries, which the network log records to tie a failure to the server's own. */
data class NetworkResponseError(
    @SerializedName("faultId", alternate = ["FaultId"]) val faultId: String?,
    @SerializedName("traceId", alternate = ["TraceId"]) val traceId: String?,
)
