package com.telvinor.android.data.assistant.model

data class AssistantContactActionsDataModel(
    val description: String,
    val footerDescription: String
)
