/*
 * Note-acceptance flags, each false whenever its key is absent from decoded input.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTypeValues(
    val orderNoteAccepted: Boolean = false,
    val kitchenNoteAccepted: Boolean = false,
    val courierNoteAccepted: Boolean = false,
)
