/*
 * Serializable enum with one constant, IdHash, encoded under its own name.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class Type {
    IdHash,
}
