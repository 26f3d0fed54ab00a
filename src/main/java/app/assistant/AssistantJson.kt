/*
 * Builds the shared Json instance, which skips unknown keys and decodes polymorphic payloads
 * through the module declared below.
 */
package app.assistant

import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val serializersModule = SerializersModule {
    polymorphic(UserAssistantResponse::class) {
        // When the type discriminator is unknown or absent, decoding falls back to UnknownMessage
        // (or AssistantArgs.None below) instead of throwing.
        defaultDeserializer { UserAssistantResponse.UnknownMessage.serializer() }
    }
    polymorphic(AssistantArgs::class) {
        defaultDeserializer { AssistantArgs.None.serializer() }
    }
}
val json = Json {
    ignoreUnknownKeys = true
    // qualified so it refers to the top-level module, not the builder's own property
    serializersModule = app.assistant.serializersModule
}
