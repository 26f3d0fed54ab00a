package com.telvinor.android.domain.support.chat.model

/** The customer's details as handed to the support chat. */
data class ZendeskPersonalDetailsDomainModel(
    val fullName: String,
    val emailAddress: String,
    val phoneNumber: String
)
