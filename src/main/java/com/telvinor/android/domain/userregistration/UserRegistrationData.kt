package com.telvinor.android.domain.userregistration

/** The account created by a registration, and whether it is already verified. */
data class UserRegistrationData(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val token: String?,
    val accountVerified: Boolean
)
