/*
 * Carries the login flag and optional credential strings for an online-payment user request.
 */
package com.telvinor.android.requests.parameters

data class OnlinePaymentUserRequestParameter(
    var loggedIn: Boolean,
    var userName: String? = null,
    var password: String? = null,
    var credentials: String? = null
) : RequestParameter
