/*
 * Lists the exclusion states sent to and from the exclusions API; kotlinx.serialization reads and
 * writes each under its camelCase @SerialName string, not the constant name.
 */
package com.privomex.exclusions.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiAlcoholSelfExclusionState {
    @SerialName("temporaryExclusion")
    TemporaryExclusion,
    @SerialName("permanentExclusion")
    PermanentExclusion,
    @SerialName("inclusionRequested")
    InclusionRequested,
    @SerialName("exclusionPeriodExpired")
    ExclusionPeriodExpired
}
