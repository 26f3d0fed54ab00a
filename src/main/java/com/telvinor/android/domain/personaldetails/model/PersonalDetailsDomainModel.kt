/*
 * Holds a name, email and phone number as plain non-null strings.
 */
package com.telvinor.android.domain.personaldetails.model

data class PersonalDetailsDomainModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
