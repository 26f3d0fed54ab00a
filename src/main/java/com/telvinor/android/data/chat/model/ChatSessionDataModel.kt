package com.telvinor.android.data.chat.model

/** The last support chat as stored: the order it was about and the chat's tags. */
data class ChatSessionDataModel(
    val orderNumber: String?,
    val tags: List<String>?,
)
