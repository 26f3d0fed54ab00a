/*
 * Serializable table model that holds one required identifier string.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Table(
    val identifier: String
)
