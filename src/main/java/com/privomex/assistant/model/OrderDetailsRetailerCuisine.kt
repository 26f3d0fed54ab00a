/*
 * Identifies one retailer cuisine by id and name, both optional and null when absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerCuisine(
    val id: String? = null,
    val name: String? = null
)
