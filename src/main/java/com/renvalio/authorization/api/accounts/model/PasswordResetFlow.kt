package com.renvalio.authorization.api.accounts.model

/** A password reset in progress, as the API returns it for its token. */
data class PasswordResetFlow(val resetToken: String?)
