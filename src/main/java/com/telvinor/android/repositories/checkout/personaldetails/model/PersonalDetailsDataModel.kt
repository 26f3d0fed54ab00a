/*
 * Checkout personal details as stored locally; every field is non-null.
 */
package com.telvinor.android.repositories.checkout.personaldetails.model

data class PersonalDetailsDataModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
