/*
 * Describes the platform a tracked event comes from as a kotlinx.serialization entity. The entity
 * exposes a schema URI through SelfDescribingEntity. Language, country and version must be
 * supplied, while the nullable fields default to null so callers may leave them out.
 */
package com.privomex.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import analytics.SelfDescribingEntity

@Serializable
data class ContextPlatformV1_2_0(
    val language: String,
    val currency: String? = null,
    val country: Country,
    val version: String,
    val build: String? = null,
    val name: String? = null,
    val environment: Environment? = null,
) : SelfDescribingEntity {
    /**
     * A getter with no backing field, so kotlinx.serialization leaves it out of the encoded body.
     */
    override val schema: String get() = "iglu:jet/cx_platform/jsonschema/1-2-0"

    @Serializable
    enum class Country {
        /**
         * Each constant encodes as its SerialName string, so UK becomes "uk". With default
         * settings, decoding rejects any string not listed here.
         */
        @SerialName("uk")
        UK,

        @SerialName("au")
        AU,

        @SerialName("at")
        AT,

        @SerialName("be")
        BE,

        @SerialName("bg")
        BG,

        @SerialName("ca")
        CA,

        @SerialName("dk")
        DK,

        @SerialName("fr")
        FR,

        @SerialName("de")
        DE,

        @SerialName("ie")
        IE,

        @SerialName("il")
        IL,

        @SerialName("it")
        IT,

        @SerialName("lu")
        LU,

        @SerialName("nl")
        NL,

        @SerialName("nz")
        NZ,

        @SerialName("no")
        NO,

        @SerialName("pl")
        PL,

        @SerialName("pt")
        PT,

        @SerialName("ro")
        RO,

        @SerialName("es")
        ES,

        @SerialName("ch")
        CH,

        @SerialName("us")
        US,

        @SerialName("sk")
        SK,

        @SerialName("xx")
        XX,

        @SerialName("all")
        ALL
    }

    @Serializable
    enum class Environment {
        /**
         * As with Country, STAG is written and read as "stag".
         */
        @SerialName("dev")
        DEV,

        @SerialName("stag")
        STAG,

        @SerialName("prod")
        PROD
    }
}
