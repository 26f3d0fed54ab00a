/*
 * Decodes a JSON object into a concrete CheckoutUpdateRequestValue subtype by inspecting its keys,
 * so no type discriminator field is needed in the payload.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object CheckoutUpdateRequestValueSerializer : JsonContentPolymorphicSerializer<CheckoutUpdateRequestValue>(
    baseClass = CheckoutUpdateRequestValue::class
) {
    // The concrete type is chosen by which top-level key the JSON object carries.
    override fun selectDeserializer(element: JsonElement): KSerializer<out CheckoutUpdateRequestValue> {
        // Calling jsonObject throws if the element is not a JSON object, such as an array or a
        // primitive.
        return when {
            // Order matters: an object carrying both customer and fulfilment keys decodes as
            // CheckoutUpdateRequestCustomer, because customer is checked first.
            element.jsonObject.containsKey("customer") -> CheckoutUpdateRequestCustomer.serializer()
            element.jsonObject.containsKey("fulfilment") -> CheckoutUpdateRequestFulfilment.serializer()
            else -> throw SerializationException("CheckoutUpdateRequestValue - Unable to determine deserializer")
        }
    }
}
