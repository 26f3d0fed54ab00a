/*
 * Serializable product search hit holding an id, a name and an integer price.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchItemResult(
    val id: String,
    val name: String,
    val price: Int,
)
