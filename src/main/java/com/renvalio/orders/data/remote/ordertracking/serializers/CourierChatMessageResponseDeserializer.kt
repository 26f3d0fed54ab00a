/*
 * Turns a Gson courier chat message object into a CourierChatMessageResponse, copying tenant,
 * orderId and messageType as strings and picking how to read the data payload from messageType.
 */
package com.renvalio.orders.data.remote.ordertracking.serializers

import bf0.ChatStatusUpdatedData
import bf0.CourierChatMessageData
import bf0.CourierChatMessageResponse
import bf0.UnknownChatMessage
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CourierChatMessageResponseDeserializer : JsonDeserializer<CourierChatMessageResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CourierChatMessageResponse {
        val jsonObject = json.asJsonObject
        // These three keys are required: a missing key or a non-string value makes asString throw.
        val tenant = jsonObject["tenant"].asString
        val orderId = jsonObject["orderId"].asString
        val messageType = jsonObject["messageType"].asString
        // Only "ChatStatusUpdated" has its data handed to Gson; any other type gets an
        // UnknownChatMessage, and its data is never read.
        val data: CourierChatMessageData = if (messageType == "ChatStatusUpdated") {
            context.deserialize(
                jsonObject["data"],
                ChatStatusUpdatedData::class.java,
            )
        } else {
            UnknownChatMessage()
        }

        return CourierChatMessageResponse(
            tenant = tenant,
            orderId = orderId,
            messageType = messageType,
            data = data,
        )
    }
}
