/*
 * The result of the start-chat call, with the channel to open plus a user id and token.
 */
package com.privomex.courierchat.data.models

import kotlinx.serialization.Serializable

@Serializable
data class StartCourierChatResponse(
    val channelId: String,
    val userId: String,
    val token: String,
)
