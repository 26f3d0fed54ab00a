package com.telvinor.android.domain.support.assistant.model

data class AssistantContactActionsDomainModel(
    val name: AssistantActionNameDomainEnum?,
    val type: AssistantActionTypeDomainEnum?,
    val title: String,
    val restaurantPhoneNumber: String?
)
