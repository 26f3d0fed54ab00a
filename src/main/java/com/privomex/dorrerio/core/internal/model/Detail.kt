/*
 * Sealed serializable detail hierarchy; the IdHashDetail variant carries a bucketBy, prefix and
 * rules.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Detail {
    @Serializable
    data class IdHashDetail(val bucketBy: BucketBy, val prefix: String, val rules: List<Rule>) : Detail()
}
