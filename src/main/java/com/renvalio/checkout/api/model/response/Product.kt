/*
 * Maps one product's JSON object onto Kotlin properties, renaming the "id" and "notes" keys to
 * productId and itemLevelNotes.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    @SerialName("id")
    val productId: String? = null,

    @SerialName("name")
    val name: String,

    @SerialName("quantity")
    val quantity: Int,

    @SerialName("price")
    val price: PurchasePrice,

    @SerialName("options")
    val options: List<ProductOption>? = null,

    @SerialName("notes")
    val itemLevelNotes: List<ItemLevelNotes>? = null,

    @SerialName("preferences")
    val preferences: Preference,

    @SerialName("attributes")
    val attributes: List<Attribute>? = null,
)
