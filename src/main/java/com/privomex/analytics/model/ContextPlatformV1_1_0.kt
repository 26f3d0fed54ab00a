/*
 * Carries platform details (language, currency, country, version, build, name, environment) as a
 * serializable tracking context. Its two enums serialize as the lowercase codes in their
 * SerialName tags, and contextSchema names the fixed schema the payload is tagged with.
 */
package com.privomex.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextPlatformV1_1_0(
    val language: String,
    val currency: String?,
    val country: Country,
    val version: String,
    val build: String?,
    val name: String?,
    val environment: Environment?
) : TrackingContext {
    @Serializable
    enum class Country {
        /**
         * GB and UK are separate constants, so "gb" and "uk" decode to different values.
         */
        @SerialName("gb") GB,
        @SerialName("uk") UK,
        @SerialName("au") AU,
        @SerialName("at") AT,
        @SerialName("be") BE,
        @SerialName("bg") BG,
        @SerialName("ca")CA,
        @SerialName("dk") DK,
        @SerialName("fr") FR,
        @SerialName("de") DE,
        @SerialName("ie") IE,
        @SerialName("il") IL,
        @SerialName("it") IT,
        @SerialName("lu") LU,
        @SerialName("nl") NL,
        @SerialName("nz") NZ,
        @SerialName("no") NO,
        @SerialName("pl") PL,
        @SerialName("pt") PT,
        @SerialName("ro") RO,
        @SerialName("es") ES,
        @SerialName("ch") CH,
        @SerialName("us") US,
        @SerialName("sk") SK,
        @SerialName("xx") XX,
        @SerialName("all") ALL,
    }

    @Serializable
    enum class Environment{
        /**
         * Each environment is written as its short code, so STAG serializes as "stag".
         */
        @SerialName("dev") DEV,
        @SerialName("stag") STAG,
        @SerialName("prod") PROD,
    }

    /**
     * The schema's version part, 1-1-0, matches the class name's V1_1_0 suffix.
     */
    override val contextSchema: String get() = "iglu:jet/cx_platform/jsonschema/1-1-0"
}
