package com.telvinor.android.domain.support.configuration.model

data class AssistantConfigurationDomainModel(
    val restaurantId: String,
    val useChatIfAvailable: Boolean
)
