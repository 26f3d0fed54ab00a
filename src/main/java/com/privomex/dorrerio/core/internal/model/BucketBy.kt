package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

/**
 * The element used for bucketing.
 */
@Serializable
internal enum class BucketBy {
    /**
     * Bucketing will be based on the anonymous user id.
     */
    AnonUserId
}
