package com.telvinor.android.domain.support.configuration.model

data class SupportTypeDomainModel(
    val flow: SupportFlow,
    val zendeskConfiguration: ZendeskConfigurationDomainModel?,
    val assistantConfiguration: AssistantConfigurationDomainModel?
)
