package com.renvalio.authorization.api.accounts.model

/** Body of the password-reset request: the address the reset email goes to. */
data class ResetPasswordRequest(val emailAddress: String)
