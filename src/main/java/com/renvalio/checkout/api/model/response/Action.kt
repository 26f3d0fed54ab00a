/*
 * Response model decoded by kotlinx.serialization; both strings have no default, so each is
 * required.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val pspUrl: String,
    val type: String
)
