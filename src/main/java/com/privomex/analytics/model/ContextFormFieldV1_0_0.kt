/*
 * Form-field context recording a field's name, an optional kind from a fixed set and an optional
 * value, tagged with the cx_formField schema URI. Equality and hashing cover all three properties.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextFormFieldV1_0_0(
    private val name: String,
    private val type: Type?,
    private val value: String?
) : TrackingContext {

    /**
     * Each constant encodes as its lowercase SerialName, so DROPDOWN is written as "dropdown".
     * Decoding any string outside the listed names fails.
     */
    @Serializable
    enum class Type {
        @SerialName("text")
        TEXT,
        @SerialName("checkbox")
        CHECKBOX,
        @SerialName("radio")
        RADIO,
        @SerialName("dropdown")
        DROPDOWN,
        @SerialName("password")
        PASSWORD,
        @SerialName("switch")
        SWITCH,
        @SerialName("date")
        DATE,
        @SerialName("slider")
        SLIDER
    }

    override val contextSchema: String get() {
        return "iglu:jet/cx_formField/jsonschema/1-0-0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextFormFieldV1_0_0) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Enum hashCode is identity-based, so this result can differ between process runs even for
        // the same field values.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContextFormFieldV1_0_0(name=$name, type=$type, value=$value)"
    }
}
