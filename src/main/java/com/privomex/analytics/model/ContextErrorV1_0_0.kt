/*
 * Error context holding a required message and an optional code, tagged with the fixed cx_error
 * schema URI. Equality is by value, so two instances with the same message and code are
 * interchangeable.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
class ContextErrorV1_0_0(
    private val message: String,
    private val code: String?
) : TrackingContext {

    /**
     * A computed getter with no backing field, so kotlinx.serialization does not encode it
     * alongside message and code.
     */
    override val contextSchema: String get() {
        return "iglu:jet/cx_error/jsonschema/1-0-0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextErrorV1_0_0) return false

        if (message != other.message) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContextErrorV1_0_0(message=$message, code=$code)"
    }
}
