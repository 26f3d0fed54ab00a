/*
 * Holds one serializable pair of an id string and a value string.
 */
package com.renvalio.helpcentre.api.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val id : String,
    val value : String
)
