/*
 * Builds a polymorphic serializer for the sealed Auxiliary type that knows only one subclass,
 * Auxiliary.Message. Each invoke call constructs a fresh serializer instance.
 */
package com.privomex.assistant.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the sealed serializer for [UserAssistantResponse.Auxiliary]. */
internal object AuxiliarySerializerProvider : () -> KSerializer<Any> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        val baseClass = UserAssistantResponse.Auxiliary::class
        // The class array and the serializer array are matched by position, so adding a subclass
        // means appending to both at the same index.
        return SealedClassSerializer(
            "Auxiliary",
            baseClass,
            arrayOf<KClass<out UserAssistantResponse.Auxiliary>>(
                UserAssistantResponse.Auxiliary.Message::class,
            ),
            arrayOf<KSerializer<out UserAssistantResponse.Auxiliary>>(
                UserAssistantResponse.Auxiliary.Message.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
