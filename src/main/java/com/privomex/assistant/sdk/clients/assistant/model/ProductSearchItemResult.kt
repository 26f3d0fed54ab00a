/*
 * Serializable single product match with an integer price.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * All three fields have no default, so each must be present when decoding.
 */
@Serializable
public data class ProductSearchItemResult(
    val id: String,
    val name: String,
    val price: Int,
)
