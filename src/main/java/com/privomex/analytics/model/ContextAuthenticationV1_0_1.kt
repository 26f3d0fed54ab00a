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
data class ContextAuthenticationV1_0_1(
    val provider: Provider
) : TrackingContext {

    /**
     * Getter only, so not serialized; it must stay at 1-0-1 to match this class's field layout.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_authentication/jsonschema/1-0-1"

    @Serializable
    enum class Provider {
        /**
         * The SerialName values are the exact wire strings; the constant names can be renamed
         * freely, but these strings cannot.
         */
        @SerialName("facebook") FACEBOOK,
        @SerialName("google") GOOGLE,
        @SerialName("email") EMAIL,
        @SerialName("apple") APPLE,
        @SerialName("guest") GUEST
    }
}
