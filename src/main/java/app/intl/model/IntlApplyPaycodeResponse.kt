package app.intl.model

import com.google.gson.annotations.SerializedName

// 应用paycode后响应
data class IntlApplyPaycodeResponse(
    @SerializedName("amount") val amount: Float? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errors") val errors: List<IntlPaycodeError>? = null,
)
