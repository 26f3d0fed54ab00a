/*
 * Both fields default to null, so either may be absent when decoding.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class Substitution(
    val name: String? = null,
    val type: String? = null
)
