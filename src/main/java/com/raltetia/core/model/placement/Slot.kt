/*
 * A slot value whose offer is nullable, so a slot can exist without an offer.
 */
package com.raltetia.core.model.placement

data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?
)
