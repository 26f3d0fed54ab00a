/*
 * Turns Gson JSON into a PaymentAuthorizeResult. A body with a "fault" key is unwrapped to that
 * nested object first, and any other body is mapped whole as a PaymentAuthorizeFaultError. A null
 * context or a null delegated result falls back to PaymentAuthorizeError(null).
 */
package com.renvalio.checkout.api.model.types

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PaymentAuthorizeHttpExceptionDeserializer : JsonDeserializer<PaymentAuthorizeResult> {
    /**
     * Non-object input such as an array makes asJsonObject throw, and the let block never yields
     * null, so the trailing elvis fallback is reached only when json itself is null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PaymentAuthorizeResult? {
        return json?.asJsonObject?.let { baseElement ->
            when (baseElement.has("fault")) {
                true -> context?.deserialize<PaymentAuthorizeResult.PaymentAuthorizeFaultError>(baseElement["fault"], PaymentAuthorizeResult.PaymentAuthorizeFaultError::class.java) ?: PaymentAuthorizeResult.PaymentAuthorizeError(null)
                false -> return context?.deserialize<PaymentAuthorizeResult.PaymentAuthorizeFaultError>(json, PaymentAuthorizeResult.PaymentAuthorizeFaultError::class.java) ?: PaymentAuthorizeResult.PaymentAuthorizeError(null)
            }
        } ?: context?.deserialize<PaymentAuthorizeResult.PaymentAuthorizeFaultError>(json, PaymentAuthorizeResult.PaymentAuthorizeFaultError::class.java) ?: PaymentAuthorizeResult.PaymentAuthorizeError(null)
    }
}
