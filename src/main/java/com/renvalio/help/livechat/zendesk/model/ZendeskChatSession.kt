package com.renvalio.help.livechat.zendesk.model

/** The user and department a Zendesk chat was opened for, and its tags. */
data class ZendeskChatSession(
    val userName: String?,
    val userEmail: String?,
    val userId: String?,
    val department: String?,
    val tags: List<String>?,
)
