/*
 * Filter context recording a filter's name, its value and an optional id, tagged with the
 * cx_filter schema URI and compared by all three fields.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
class ContextFilterV1_0_0(
    private val name: String,
    private val value: String,
    private val id: String?
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_filter/jsonschema/1-0-0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextFilterV1_0_0) return false

        if (name != other.name) return false
        if (value != other.value) return false
        // Two null ids compare equal, so filters without an id match on name and value alone.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        // A null id adds 0, so two equal filters whose ids are both null still produce the same
        // hash.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContextFilterV1_0_0(name=$name, value=$value, id=$id)"
    }
}
