package com.telvinor.android.data.assistant.model

data class AssistantContactActionsDataModel(
    val name: String,
    val type: String,
    val title: String,
    val restaurantPhoneNumber: String?
)
