/*
 * Serializable value kinds encoded as "string", "bool" or "int", while toString returns the Kotlin
 * type name instead, so Bool prints "Boolean".
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ValueType {
    @SerialName("string")
    ValueTypeString {
        override fun toString(): String = String::class.simpleName.toString()
    },

    @SerialName("bool")
    Bool {
        override fun toString(): String = Boolean::class.simpleName.toString()
    },

    @SerialName("int")
    ValueTypeInt {
        override fun toString(): String = Int::class.simpleName.toString()
    };
}
