package com.telvinor.android.domain.support.configuration.model

import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel

data class ZendeskConfigurationDomainModel(
    val credentials: ZendeskCredentialsDomainModel,
    val zendeskPersonalDetails: ZendeskPersonalDetailsDomainModel
)
