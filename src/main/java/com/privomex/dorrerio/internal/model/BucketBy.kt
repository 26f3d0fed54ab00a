/*
 * Serializable enum whose only bucketing choice is AnonUserId.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class BucketBy {
    AnonUserId
}
