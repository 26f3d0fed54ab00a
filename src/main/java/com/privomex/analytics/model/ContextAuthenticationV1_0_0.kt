package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Il contesto authentication descrive il vettore di autenticazione di un utente
 *
 * @param provider nome del provider di autenticazione
 */
@Serializable
data class ContextAuthenticationV1_0_0(
    val provider: String
) : TrackingContext {
    /**
     * Getter only, so not serialized; this schema names version 1-0-0, where provider is a plain
     * string.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_authentication/jsonschema/1-0-0"
}
