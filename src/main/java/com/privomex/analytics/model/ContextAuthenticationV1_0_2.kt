package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Il contesto authentication descrive il vettore di autenticazione di un utente,
 * questa versione lo descrive come oggetto strutturato, potendo contenere le informazioni del provider nell'oggetto
 * "provider"
 *
 * @param provider è il provider di autenticazione, può essere:
 *   - facebook
 *   - google
 *   - email
 *   - apple
 *   - guest
 */
@Serializable
data class ContextAuthenticationV1_0_2(
    val provider: Provider
) : TrackingContext {

    /**
     * Getter only, so not serialized; it must stay at 1-0-2, even though the fields match 1-0-1.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_authentication/jsonschema/1-0-2"

    @Serializable
    enum class Provider {
        /**
         * Decoding fails on any provider string not listed here; the SerialName values are what
         * gets written out.
         */
        @SerialName("facebook") FACEBOOK,
        @SerialName("google") GOOGLE,
        @SerialName("email") EMAIL,
        @SerialName("apple") APPLE,
        @SerialName("guest") GUEST
    }
}
