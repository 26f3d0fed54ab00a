/*
 * Holds an address split into separate parts for kotlinx.serialization, where every part may be
 * absent.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiStructuredAddress(
    val premise: String?,
    val streetNumberOrBuilding: String?,
    val street: String?,

    val line1: String?,
    val locality: String?,
    val city: String?,
    val postcode: String?,
    val adminAreaLevel1: String?,

    val country: String?,
)
