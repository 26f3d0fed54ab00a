package app.intl.model

import ph.c_2

// ChangePassword请求
data class IntlChangePassword(
    @c_2("Tenant") val tenant: String,
    @c_2("OldPassword") val oldPassword: String,
    @c_2("NewPassword") val newPassword: String,
)
