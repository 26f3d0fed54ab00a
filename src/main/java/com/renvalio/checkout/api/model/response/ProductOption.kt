/*
 * Deserializable product option that can nest child options, forming a tree of any depth.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent id, options, notes or attributes decode as null.
 */
@Serializable
data class ProductOption(
    @SerialName(value = "id") val productId: String? = null,
    val name: String,
    val quantity: Int,
    val options: List<ProductOption>? = null,
    @SerialName(value = "notes") val itemLevelNotes: List<ItemLevelNotes>? = null,
    val preferences: Preference,
    val attributes: List<Attribute>? = null
)
