/*
 * Holds optional location and geocoding details as a kotlinx serializable entity that reports a
 * fixed Iglu schema URI through SelfDescribingEntity. The nested enums map constants to camelCase
 * wire strings.
 */
package com.privomex.analytics.model.cust.location

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only the fields they know; with the default Json
 * settings, fields left at their default are not written.
 */
@Serializable
public data class ContextLocationV1_0_3(
  private val addressType: AddressType? = null,
  private val addressId: String? = null,
  private val addressSource: AddressSource? = null,
  private val geocodeMethod: GeocodeMethod? = null,
  private val geocodeResultCount: Double? = null,
  private val geocodeSource: GeocodeSource? = null,
  private val deviceAccuracy: Double? = null,
  private val addressGeocodeAccuracy: Double? = null,
  private val addressGeocodeMatch: Double? = null,
  private val postcodeArea: String? = null,
) : SelfDescribingEntity {
  /**
   * This getter has no backing field, so kotlinx serialization does not encode it as a property.
   */
  override val schema: String get() =
      "iglu:jet.cust.location/cx_location/jsonschema/1-0-3"


  @Serializable
  public enum class AddressSource {
    /**
     * The encoded value comes from SerialName, not the constant name: ADDRESSBOOK encodes as
     * "addressBook". Changing the string changes the encoded data.
     */
    @SerialName(value = "google")
    GOOGLE,
    @SerialName(value = "addressBook")
    ADDRESSBOOK,
    @SerialName(value = "deepLink")
    DEEPLINK,
  }

  @Serializable
  public enum class AddressType {
    @SerialName(value = "autocompleteSuggestion")
    AUTOCOMPLETESUGGESTION,
    @SerialName(value = "addressBook")
    ADDRESSBOOK,
    @SerialName(value = "recent")
    RECENT,
    @SerialName(value = "geolocate")
    GEOLOCATE,
    @SerialName(value = "geolocatePreview")
    GEOLOCATEPREVIEW,
    @SerialName(value = "autoSwitch")
    AUTOSWITCH,
    @SerialName(value = "autocompleteSuggestionSimilar")
    AUTOCOMPLETESUGGESTIONSIMILAR,
    @SerialName(value = "geolocateSkip")
    GEOLOCATESKIP,
  }

  @Serializable
  public enum class GeocodeMethod {
    @SerialName(value = "forwardBestGuess")
    FORWARDBESTGUESS,
    @SerialName(value = "forwardDetailed")
    FORWARDDETAILED,
    @SerialName(value = "reverse")
    REVERSE,
  }

  /**
   * This enum reuses three wire strings from AddressSource but is a separate type.
   */
  @Serializable
  public enum class GeocodeSource {
    @SerialName(value = "addressBook")
    ADDRESSBOOK,
    @SerialName(value = "google")
    GOOGLE,
    @SerialName(value = "customerPin")
    CUSTOMERPIN,
    @SerialName(value = "deepLink")
    DEEPLINK,
  }
}
