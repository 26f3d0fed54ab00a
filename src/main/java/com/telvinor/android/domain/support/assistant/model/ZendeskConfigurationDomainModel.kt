package com.telvinor.android.domain.support.assistant.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

/** The support e-mail address, and the chat's credentials and the customer's details when chat is offered. */
data class ZendeskConfigurationDomainModel(
    val customerSupportEmailAddress: String,
    val zendeskCredentials: ZendeskCredentialsDomainModel?,
    val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel?
)
