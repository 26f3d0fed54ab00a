package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for `iglu:jet/cx_platform/jsonschema/1-1-1`.
 *
 * @property language The language
 * @property currency The currency being displayed
 * @property country The country
 * @property version The app version
 * @property build App build number
 * @property name The app name
 * @property environment One of: DEV, STAG or PROD
 */
@Serializable
data class ContextPlatformV1_1_1(
  val language: String,
  val currency: String?,
  val country: Country,
  val version: String,
  val build: String?,
  val name: String?,
  val environment: Environment?
) : TrackingContext {

  /**
   * One of: DEV, STAG or PROD
   */
  @Serializable
  enum class Environment {
    /**
     * Development.
     */
    @SerialName("dev") DEV,
    /** Staging. */
    @SerialName("stag") STAG,
    /** Production. */
    @SerialName("prod") PROD,
  }

  /** The country, serialized as a lowercase two-letter code or "all". */
  @Suppress("EnumNaming")
  @Serializable
  enum class Country {
    /**
     * GB and UK are separate constants with distinct serial names, so "gb" and "uk" round-trip to
     * different values; decoding maps each string only to its own constant.
     */
    @SerialName("gb") GB,
    @SerialName("uk") UK,
    @SerialName("au") AU,
    @SerialName("at") AT,
    @SerialName("be") BE,
    @SerialName("bg") BG,
    @SerialName("ca") CA,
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
    /**
     * XX and ALL are accepted codes like any other; the serial names here are the wire values, so
     * renaming a constant never changes the JSON.
     */
    @SerialName("xx") XX,
    @SerialName("all") ALL,
  }

  /**
   * This URI must stay identical to the class KDoc and the field set; bumping the schema version
   * means a new wrapper class rather than editing this one.
   */
  override val contextSchema: String get() {
    return "iglu:jet/cx_platform/jsonschema/1-1-1"
  }
}
