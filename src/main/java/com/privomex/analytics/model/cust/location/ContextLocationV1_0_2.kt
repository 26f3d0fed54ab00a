/*
 * Serializable data class for an optional location context that is sent as a self-describing
 * entity tagged with the schema string below. Every field defaults to null, and each enum constant
 * is written to JSON under its @SerialName string rather than its Kotlin name.
 */
package com.privomex.analytics.model.cust.location

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextLocationV1_0_2(
    val addressType: AddressType? = null,
    val addressId: String? = null,
    val addressSource: AddressSource? = null,
    val geocodeSource: GeocodeSource? = null,
    val deviceAccuracy: Double? = null,
    val addressGeocodeAccuracy: Double? = null,
    val postcodeArea: String? = null
) : SelfDescribingEntity {
    /**
     * The schema is a getter, not a constructor property, so it has no backing field, is never
     * serialized and is left out of equals and hashCode.
     */
    override val schema: String get() = "iglu:jet.cust.location/cx_location/jsonschema/1-0-2"

    @Serializable
    enum class AddressType {
        /**
         * With default Json settings, decoding a string that is not one of these serial names
         * throws instead of mapping to a constant.
         */
        @SerialName("autocompleteSuggestion")
        AUTOCOMPLETESUGGESTION,
        @SerialName("addressBook")
        ADDRESSBOOK,
        @SerialName("recent")
        RECENT,
        @SerialName("geolocate")
        GEOLOCATE,
        @SerialName("geolocatePreview")
        GEOLOCATEPREVIEW,
        @SerialName("autoSwitch")
        AUTOSWITCH,
        @SerialName("autocompleteSuggestionSimilar")
        AUTOCOMPLETESUGGESTIONSIMILAR,
        @SerialName("geolocateSkip")
        GEOLOCATESKIP
    }

    @Serializable
    enum class AddressSource {
        @SerialName("google")
        GOOGLE,
        @SerialName("addressBook")
        ADDRESSBOOK,
        @SerialName("deepLink")
        DEEPLINK,
    }

    @Serializable
    enum class GeocodeSource {
        /**
         * Shares the google and deepLink names with AddressSource, but the two are separate types,
         * so a value from one cannot be assigned to the other field.
         */
        @SerialName("google")
        GOOGLE,
        @SerialName("customerPin")
        CUSTOMERPIN,
        @SerialName("deepLink")
        DEEPLINK
    }
}
