package com.renvalio.authorization.api.accounts.model

/** Body of the change-password call that ends a password reset. */
data class PasswordRequest(val password: String) {
    override fun toString(): String = "PasswordRequest(password=***)"
}
