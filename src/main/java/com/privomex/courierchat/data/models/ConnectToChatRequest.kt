/*
 * The JSON body for the start-chat PUT, holding only the id of the chat to join.
 */
package com.privomex.courierchat.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ConnectToChatRequest(
    val chatId: String,
)
