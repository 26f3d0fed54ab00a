package com.privomex.assistant.sdk.model

import com.privomex.assistant.model.UserAssistantResponse
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * One row of the assistant conversation. Each message gets its own [messageId], which the list
 * uses as its key.
 */
@Serializable
sealed class DisplayMessage {
    val messageId: String = UUID.randomUUID().toString()

    @Serializable
    data class User(val message: String) : DisplayMessage()

    /** [didAnimate] is set once the reply's text animation has run, so it plays only once. */
    @Serializable
    data class Assistant(val assistantResponse: UserAssistantResponse) : DisplayMessage() {
        var didAnimate: Boolean = false
    }

    @Serializable
    data class Developer(val message: String) : DisplayMessage()

    @Serializable
    data class Warning(val message: String) : DisplayMessage()
}
