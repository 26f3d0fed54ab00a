package app.intl.model

import com.google.gson.annotations.SerializedName

// ChangePassword请求
data class IntlChangePassword(
    @SerializedName("Tenant") val tenant: String,
    @SerializedName("OldPassword") val oldPassword: String,
    @SerializedName("NewPassword") val newPassword: String,
)
