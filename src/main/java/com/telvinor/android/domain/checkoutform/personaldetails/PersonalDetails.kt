/*
 * Groups full name, email address and phone number into one immutable value.
 */
package com.telvinor.android.domain.checkoutform.personaldetails

data class PersonalDetails(
    val fullName: FullName,
    val emailAddress: EmailAddress,
    val phoneNumber: PhoneNumber
)
