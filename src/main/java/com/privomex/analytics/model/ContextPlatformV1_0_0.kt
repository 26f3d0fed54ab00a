/*
 * Serializable platform context with required language, country and version plus optional fields,
 * tagged with a fixed schema identifier.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Platform context.
 */
@Serializable
data class ContextPlatformV1_0_0(
    val language: String,
    val currency: String?,
    val country: String,
    val version: String,
    val build: String?,
    val name: String?,
    val environment: Environment?
) : TrackingContext {
    @Serializable
    enum class Environment {
        /**
         * Encoded as the short lowercase strings given here, so STAG serializes as stag.
         */
        @SerialName("dev")
        DEV,

        @SerialName("stag")
        STAG,

        @SerialName("prod")
        PROD
    }

    override val contextSchema: String
        get() = "iglu:jet/cx_platform/jsonschema/1-0-0"
}
