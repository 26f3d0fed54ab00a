/*
 * Serializable model holding one required type string that has no default value.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val type: String,
)
