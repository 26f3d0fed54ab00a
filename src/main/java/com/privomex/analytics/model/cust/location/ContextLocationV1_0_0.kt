/*
 * Describes a location context for tracking events, serialized with kotlinx.serialization and
 * tagged with a fixed schema string through TrackingContext. Every field is nullable, so any of
 * them may be absent.
 */
package com.privomex.analytics.model.cust.location

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextLocationV1_0_0(
    private val addressType: AddressType?,
    private val addressId: String?,
    private val addressSource: AddressSource?,
    private val geocodeSource: GeocodeSource?,
    private val deviceAccuracy: Double?,
    private val addressGeocodeAccuracy: Double?
) : TrackingContext {
    /**
     * This getter has no backing field, so it is not one of the serialized properties.
     */
    override val contextSchema: String get() = "iglu:jet.cust.location/cx_location/jsonschema/1-0-0"

    @Serializable
    enum class AddressType {
        /**
         * Each SerialName sets the string written for its constant, so renaming a Kotlin constant
         * leaves the serialized value unchanged.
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
        AUTOSWITCH
    }

    @Serializable
    enum class AddressSource {
        /**
         * GOOGLE and DEEPLINK use the same serialized names as in GeocodeSource, but the two enums
         * are separate types.
         */
        @SerialName("google")
        GOOGLE,
        @SerialName("addressBook")
        ADDRESSBOOK,
        @SerialName("deepLink")
        DEEPLINK,
    }

    @Serializable
    enum class GeocodeSource {
        @SerialName("google")
        GOOGLE,
        @SerialName("customerPin")
        CUSTOMERPIN,
        @SerialName("deepLink")
        DEEPLINK,
    }
}
