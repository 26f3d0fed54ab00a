package com.telvinor.android.domain.support.chat.model

/** The last support chat: the order it was about and the chat's tags. */
data class ChatSessionDomainModel(
    val orderNumber: String?,
    val tags: List<String>?,
)
