package com.privomex.analytics.model.cust.location

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Context data describing the state of a map used to validate a location
 */
@Serializable
public data class ContextMapValidationV1_0_0 (
    /**
     * The type of alert being displayed, if any
     */
    public val alertType: AlertType? = null,

    /**
     * The source of the position of the map
     */
    public val positionSource: PositionSource? = null,

    /**
    * road or satellite
    */
    public val mode: Mode? = null,

    /**
     * how far the pin moved
     */
    public val pinChangeDelta: Double? = null,

    /**
     * is the pinned location outside of the perimeter
     */
    public val pinOutsidePerimeter: Boolean? = null,
) : SelfDescribingEntity {

    /**
     * Iglu schema URI identifying this entity; the trailing 1-0-0 must match the class version, so
     * a field change means a new class and URI rather than editing this one.
     */
    override val schema: String
        get() = "iglu:jet.cust.location/cx_mapValidation/jsonschema/1-0-0"

    @Suppress("EnumEntryName")
    @Serializable
    public enum class AlertType {
        /**
         * SerialName values are the exact strings sent on the wire; renaming the Kotlin constant
         * is harmless, but changing these strings breaks the schema.
         */
        @SerialName("unconfirmed") UNCONFIRMED,
        @SerialName("editPinnedLocation") EDITPINNEDLOCATION,
        @SerialName("updatePinnedLocation") UPDATEPINNEDLOCATION
    }

    @Suppress("EnumEntryName")
    @Serializable
    public enum class Mode {
        @SerialName("road") ROAD,
        @SerialName("satellite") SATELLITE
    }

    @Suppress("EnumEntryName")
    @Serializable
    public enum class PositionSource {
        /**
         * UNKNOWN is an explicit value, distinct from a null positionSource, which omits the
         * field.
         */
        @SerialName("savedPinLocation") SAVEDPINLOCATION,
        @SerialName("googleGeocoding") GOOGLEGEOCODING,
        @SerialName("searchLocationFallback") SEARCHLOCATIONFALLBACK,
        @SerialName("unknown") UNKNOWN
    }
}
