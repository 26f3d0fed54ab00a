/*
 * Serializable enum whose single constant, IdHash, is the only type.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class Type {
    IdHash
}
