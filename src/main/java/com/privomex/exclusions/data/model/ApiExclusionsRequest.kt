/*
 * Serializes to a JSON body holding only the requested exclusion state.
 */
package com.privomex.exclusions.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiExclusionsRequest(
    val state: ApiAlcoholSelfExclusionState
)
