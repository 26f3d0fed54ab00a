/*
 * Serializable enum of feature value types, where each constant overrides toString to return a
 * short lowercase label.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class ValueType {
    /**
     * Printing ValueTypeString gives "string", but kotlinx serialization still encodes the
     * constant name.
     */
    ValueTypeString {
        override fun toString() = STRING_VALUE_TYPE
    },
    Bool {
        override fun toString() = BOOL_VALUE_TYPE
    },
    ValueTypeInt {
        override fun toString() = INT_VALUE_TYPE
    },
    ValueTypeComposite {
        override fun toString() = COMPOSITE_VALUE_TYPE
    };

    companion object {
        private const val STRING_VALUE_TYPE = "string"
        private const val BOOL_VALUE_TYPE = "bool"
        private const val INT_VALUE_TYPE = "int"
        private const val COMPOSITE_VALUE_TYPE = "composite"
    }
}
