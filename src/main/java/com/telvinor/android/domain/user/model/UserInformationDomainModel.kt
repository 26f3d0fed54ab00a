/*
 * Holds a user's full name, email address and phone number.
 */
package com.telvinor.android.domain.user.model

data class UserInformationDomainModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
