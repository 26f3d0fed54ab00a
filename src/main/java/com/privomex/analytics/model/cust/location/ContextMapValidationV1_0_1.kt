/*
 * Holds optional map-validation context (alert type, position source, map mode, pin change delta,
 * pin-outside-perimeter flag) and reports a fixed Iglu schema URI through SelfDescribingEntity.
 * kotlinx.serialization writes the constructor properties, and the nested enums map to camelCase
 * wire names. equals, hashCode and toString are hand-written over the same five fields, so a new
 * field must be added to all three.
 */
package com.privomex.analytics.model.cust.location

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Self Describing Entity.
 * Type: jsonschema
 * Vendor: jet.cust.location
 * Schema: cx_mapValidation.
 *
 * @constructor Create instance for the Self Describing Entity.
 */
@Serializable
public class ContextMapValidationV1_0_1(
    private val alertType: AlertType? = null,
    private val positionSource: PositionSource? = null,
    private val mode: Mode? = null,
    private val pinChangeDelta: Double? = null,
    private val pinOutsidePerimeter: Boolean? = null,
) : SelfDescribingEntity {
    // Getter only, so the schema URI is not a serialized property
    override val schema: String
        get() = "iglu:jet.cust.location/cx_mapValidation/jsonschema/1-0-1"

    /**
     * Enum of alertType
     */
    @Serializable
    public enum class AlertType {
        @SerialName("unconfirmed")
        UNCONFIRMED,

        @SerialName("editPinnedLocation")
        EDITPINNEDLOCATION,

        @SerialName("updatePinnedLocation")
        UPDATEPINNEDLOCATION,
    }

    @Serializable
    public enum class Mode {
        @SerialName("road")
        ROAD,

        @SerialName("satellite")
        SATELLITE,
    }

    @Serializable
    public enum class PositionSource {
        @SerialName("savedPinLocation")
        SAVEDPINLOCATION,

        @SerialName("googleGeocoding")
        GOOGLEGEOCODING,

        @SerialName("searchLocationFallback")
        SEARCHLOCATIONFALLBACK,

        @SerialName("addressBook")
        ADDRESSBOOK,

        @SerialName("unknown")
        UNKNOWN,
    }

    /**
     * Two instances are equal only when all five fields match, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMapValidationV1_0_1) return false

        if (this.alertType != other.alertType) return false
        if (this.positionSource != other.positionSource) return false
        if (this.mode != other.mode) return false
        if (this.pinChangeDelta != other.pinChangeDelta) return false
        if (this.pinOutsidePerimeter != other.pinOutsidePerimeter) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result: Int = alertType?.hashCode() ?: 0
        result *= 31
        result += positionSource?.hashCode() ?: 0
        result *= 31
        result += mode?.hashCode() ?: 0
        result *= 31
        result += pinChangeDelta?.hashCode() ?: 0
        result *= 31
        result += pinOutsidePerimeter?.hashCode() ?: 0
        return result
    }

    /**
     * Enum fields print their Kotlin constant names, such as UNCONFIRMED, not their serialized
     * names.
     */
    override fun toString(): String {
        return "ContextMapValidationV1_0_1(" +
            "alertType=" + alertType +
            ", positionSource=" + positionSource +
            ", mode=" + mode +
            ", pinChangeDelta=" + pinChangeDelta +
            ", pinOutsidePerimeter=" + pinOutsidePerimeter +
            ")"
    }
}
