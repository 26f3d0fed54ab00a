/*
 * Serializable pair of a required name and its PurchasePrice, both non-null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Total(
    val name: String,
    val price: PurchasePrice
)
