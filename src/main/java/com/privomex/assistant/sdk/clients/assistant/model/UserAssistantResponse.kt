package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserAssistantResponse {
    /**
     * Declared in the sealed base, so every subtype carries tags; it starts empty per instance
     * and, holding a LinkedHashMap, keeps insertion order.
     */
    val tags: Map<String, String> = LinkedHashMap()
    abstract val questionId: String
    abstract val message: String

    @Serializable
    @SerialName("AuthenticationRequired")
    data class AuthenticationRequired(override val questionId: String = "", override val message: String) : UserAssistantResponse()

    @Serializable
    @SerialName("Auxiliary")
    sealed class Auxiliary : UserAssistantResponse() {
        /**
         * Serialized with discriminator "Auxiliary.Message", distinct from the parent's
         * "Auxiliary" name, so decoders can tell the nested subtype apart.
         */
        @Serializable
        @SerialName("Auxiliary.Message")
        data class Message(override val questionId: String = "", override val message: String) : Auxiliary()

    }

}
