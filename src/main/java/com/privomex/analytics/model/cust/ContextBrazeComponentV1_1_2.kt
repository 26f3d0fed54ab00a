/*
 * Same shape as the 1-1-1 component context, but any string is accepted as id, so ids outside the
 * three enumerated values are allowed; equality, hashing and toString span all four fields, and
 * the schema getter names the 1-1-2 schema.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Braze component context with the id as a plain string.
 */
@Serializable
class ContextBrazeComponentV1_1_2(
    val id: String,
    val type: Type,
    val errorType: String? = null,
    val cardsCount: Int? = null,
) : SelfDescribingEntity {
    /**
     * Computed on each access with no backing field, so it is neither serialized by
     * kotlinx.serialization nor compared in equals.
     */
    override val schema: String get() = "iglu:jet.cust/cx_brazeComponent/jsonschema/1-1-2"

    @Serializable
    enum class Type {
        @SerialName("list") LIST,
        @SerialName("carousel") CAROUSEL,
        @SerialName("overlay") OVERLAY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextBrazeComponentV1_1_2) return false

        // Plain String comparison, so ids that differ only in case are unequal.
        if (id != other.id) return false
        if (type != other.type) return false
        if (errorType != other.errorType) return false
        if (cardsCount != other.cardsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (cardsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContextBrazeComponentV1_1_2(id=$id, type=$type, errorType=$errorType, cardsCount=$cardsCount)"
}
