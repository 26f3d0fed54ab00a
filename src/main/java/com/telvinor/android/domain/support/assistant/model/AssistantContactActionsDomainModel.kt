package com.telvinor.android.domain.support.assistant.model

data class AssistantContactActionsDomainModel(
    val description: String,
    val footerDescription: String
)
