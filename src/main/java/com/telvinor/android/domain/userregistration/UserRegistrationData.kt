package com.telvinor.android.domain.userregistration

/** The account a registration created; [accountVerified] is true when it needs no e-mail verification. */
data class UserRegistrationData(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val token: String?,
    val accountVerified: Boolean
)
