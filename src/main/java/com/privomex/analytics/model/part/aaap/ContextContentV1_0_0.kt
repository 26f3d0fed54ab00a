/*
 * Defines a serializable context entity with five optional fields, each defaulting to null, that
 * reports a fixed Iglu schema URI through SelfDescribingEntity. Equality, hashing and toString are
 * written by hand over all five fields, in the same order, so instances compare by value.
 */
package com.privomex.analytics.model.part.aaap

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
class ContextContentV1_0_0(
    val name: String? = null,
    val type: String? = null,
    val value: String? = null,
    val position: Int? = null,
    val viewTime: Int? = null,
) : SelfDescribingEntity {
    override val schema: String
        get() = "iglu:jet.part.aaap/cx_content/jsonschema/1-0-0"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextContentV1_0_0) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (position != other.position) return false
        if (viewTime != other.viewTime) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. Instances that
     * are equal under equals therefore always hash the same.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (viewTime?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ContextContentV1_0_0(name=$name, type=$type, value=$value, position=$position, viewTime=$viewTime)"
}
