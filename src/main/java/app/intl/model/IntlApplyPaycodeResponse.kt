package app.intl.model

import ph.c_2

// 应用paycode后响应
data class IntlApplyPaycodeResponse(
    @c_2("amount") val amount: Float? = null,
    @c_2("message") val message: String? = null,
    @c_2("errors") val errors: List<IntlPaycodeError>? = null,
)
