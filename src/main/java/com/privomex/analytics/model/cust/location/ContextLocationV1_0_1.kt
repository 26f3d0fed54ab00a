package com.privomex.analytics.model.cust.location

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * <p>
 * Contains details relating to the geolocation address
 * </p>
 * <p>
 * Schema: iglu:jet.cust.location/cx_location/jsonschema/1-0-1
 * </p>
 *
 * @param addressType Describes the address type
 * @param addressId The address id. May be null.
 * @param addressSource Describes the source of the address
 * @param geocodeSource Describes the source of the coordinate for the address
 * @param deviceAccuracy Device accuracy for geolocated coordinates. May be null.
 * @param addressGeocodeAccuracy Accuracy of the address coordinates. May be null.
 * @param postcodeArea Postcode area. May be null.
 */

@Serializable
class ContextLocationV1_0_1(

  val addressType: AddressType? = null,

  val addressId: String? = null,

  val addressSource: AddressSource? = null,

  val geocodeSource: GeocodeSource? = null,

  val deviceAccuracy: Double? = null,

  val addressGeocodeAccuracy: Double? = null,

  val postcodeArea: String? = null
) : SelfDescribingEntity {
    // Computed on access so it is not part of the serialized form
    override val schema: String
        get() = "iglu:jet.cust.location/cx_location/jsonschema/1-0-1"

    /**
    * Describes the address type
    */
    @Serializable
    enum class AddressType {
        /**
         * The SerialName strings are the values written to the schema; renaming a constant is
         * safe, but changing a string breaks events validated against cx_location 1-0-1.
         */
        @SerialName("autocompleteSuggestion") AUTOCOMPLETESUGGESTION,
        @SerialName("addressBook") ADDRESSBOOK,
        @SerialName("recent") RECENT,
        @SerialName("geolocate") GEOLOCATE,
        @SerialName("geolocatePreview") GEOLOCATEPREVIEW,
        @SerialName("autoSwitch") AUTOSWITCH,
        @SerialName("autocompleteSuggestionSimilar") AUTOCOMPLETESUGGESTIONSIMILAR
    }

    /**
    * Describes the source of the address
    */
    @Serializable
    enum class AddressSource {
        /**
         * GOOGLE and ADDRESSBOOK share names with constants in the other enums, but each enum is a
         * separate type, so values never compare equal across them.
         */
        @SerialName("google") GOOGLE,
        @SerialName("addressBook") ADDRESSBOOK,
        @SerialName("deepLink") DEEPLINK
    }

    /**
    * Describes the source of the coordinate for the address
    */
    @Serializable
    enum class GeocodeSource {
        @SerialName("google") GOOGLE,
        @SerialName("customerPin") CUSTOMERPIN,
        @SerialName("deepLink") DEEPLINK
    }

    /**
     * Equality covers all seven fields and ignores schema, which is the same constant for every
     * instance.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ContextLocationV1_0_1) return false
            if (this.addressType != other.addressType) return false
            if (this.addressId != other.addressId) return false
            if (this.addressSource != other.addressSource) return false
            if (this.geocodeSource != other.geocodeSource) return false
            // Boxed Double equality treats two NaN accuracies as equal and 0.0 as unequal to -0.0,
            // matching the hash below.
            if (this.deviceAccuracy != other.deviceAccuracy) return false
            if (this.addressGeocodeAccuracy != other.addressGeocodeAccuracy) return false
            if (this.postcodeArea != other.postcodeArea) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so an instance with every field null hashes to 0.
        var result = addressType?.hashCode() ?: 0
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (addressSource?.hashCode() ?: 0)
        result = 31 * result + (geocodeSource?.hashCode() ?: 0)
        // Double? compares by value here, unlike a primitive double: NaN equals NaN and 0.0
        // differs from -0.0, so equals and hashCode stay consistent for those values.
        result = 31 * result + (deviceAccuracy?.hashCode() ?: 0)
        result = 31 * result + (addressGeocodeAccuracy?.hashCode() ?: 0)
        result = 31 * result + (postcodeArea?.hashCode() ?: 0)
        return result
    }

    /**
     * The address id and postcode area are printed as they are, so anything that logs this string
     * logs them too.
     */
    override fun toString(): kotlin.String = "ContextLocationV1_0_1(addressType=$addressType, addressId=$addressId, addressSource=$addressSource, geocodeSource=$geocodeSource, deviceAccuracy=$deviceAccuracy, addressGeocodeAccuracy=$addressGeocodeAccuracy, postcodeArea=$postcodeArea)"
}
