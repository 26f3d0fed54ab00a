/*
 * Serializable error entry pairing a code with its description; both are required.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Errors(
    val errorCode: String,
    val description: String,
)
