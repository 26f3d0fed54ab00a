/*
 * Describes a location context entity for analytics events. It carries ten optional address and
 * geocoding attributes, three of which are numeric and several of which are enum-coded. Instances
 * are serialized with kotlinx.serialization and tagged with a fixed schema URI through
 * SelfDescribingEntity. Equality, hashing and the string form all cover the same ten properties.
 */
package com.privomex.analytics.model.cust.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Every property defaults to null, so callers can supply any subset by name, and an instance with
 * no arguments is valid.
 */
@Serializable
class ContextLocationV1_0_4(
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
     * The URI is built fresh on each read but never varies, and its trailing 1-0-4 matches the
     * version in the class name.
     */
    override val schema: String get() {
        return "iglu:jet.cust.location/cx_location/jsonschema/1-0-4"
    }

    @Serializable
    enum class AddressType {
        /**
         * The wire value comes from SerialName, not from the constant name. Renaming a constant
         * leaves the output unchanged, while editing a SerialName changes what is emitted and
         * accepted.
         */
        @SerialName("autocompleteSuggestion")
        AUTOCOMPLETESUGGESTION,
        @SerialName("addressBook")
        ADDRESSBOOK,
        @SerialName("addressBookPinned")
        ADDRESSBOOKPINNED,
        @SerialName("addressBookWithCoordinates")
        ADDRESSBOOKWITHCOORDINATES,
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
        GEOLOCATESKIP,
    }

    @Serializable
    enum class GeocodeMethod {
        @SerialName("forwardBestGuess")
        FORWARDBESTGUESS,
        @SerialName("forwardDetailed")
        FORWARDDETAILED,
        @SerialName("reverse")
        REVERSE,
    }

    /**
     * GeocodeSource and AddressSource both define ADDRESSBOOK, GOOGLE and DEEPLINK, but they are
     * distinct types, so a value of one cannot be passed where the other is expected.
     */
    @Serializable
    enum class GeocodeSource {
        @SerialName("addressBook")
        ADDRESSBOOK,
        @SerialName("google")
        GOOGLE,
        @SerialName("customerPin")
        CUSTOMERPIN,
        @SerialName("deepLink")
        DEEPLINK,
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

    /**
     * Identity short-circuits first. After that, each property is compared in the same order used
     * by hashCode, so objects that are equal here also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextLocationV1_0_4) return false

        if (addressType != other.addressType) return false
        if (addressId != other.addressId) return false
        if (addressSource != other.addressSource) return false
        if (geocodeMethod != other.geocodeMethod) return false
        if (geocodeResultCount != other.geocodeResultCount) return false
        if (geocodeSource != other.geocodeSource) return false
        if (deviceAccuracy != other.deviceAccuracy) return false
        if (addressGeocodeAccuracy != other.addressGeocodeAccuracy) return false
        if (addressGeocodeMatch != other.addressGeocodeMatch) return false
        if (postcodeArea != other.postcodeArea) return false

        return true
    }

    override fun hashCode(): Int {
        // A null contributes 0, so an instance with every property null hashes to 0. If only
        // addressType is set, the result is its hash multiplied by 31 nine times.
        var result = addressType?.hashCode() ?: 0
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (addressSource?.hashCode() ?: 0)
        result = 31 * result + (geocodeMethod?.hashCode() ?: 0)
        result = 31 * result + (geocodeResultCount?.hashCode() ?: 0)
        result = 31 * result + (geocodeSource?.hashCode() ?: 0)
        result = 31 * result + (deviceAccuracy?.hashCode() ?: 0)
        result = 31 * result + (addressGeocodeAccuracy?.hashCode() ?: 0)
        result = 31 * result + (addressGeocodeMatch?.hashCode() ?: 0)
        result = 31 * result + (postcodeArea?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all ten properties, including nulls, which render as the text null.
        return "ContextLocationV1_0_4(addressType=$addressType, addressId=$addressId, addressSource=$addressSource, geocodeMethod=$geocodeMethod, geocodeResultCount=$geocodeResultCount, geocodeSource=$geocodeSource, deviceAccuracy=$deviceAccuracy, addressGeocodeAccuracy=$addressGeocodeAccuracy, addressGeocodeMatch=$addressGeocodeMatch, postcodeArea=$postcodeArea)"
    }

}
