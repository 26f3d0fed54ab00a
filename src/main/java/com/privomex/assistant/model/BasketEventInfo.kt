/*
 * A serializable record of one basket event: the action and response, the basket total and the
 * basketMovReached flag, the item's details, quantity and price, and the linked identifiers.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * All seventeen fields are non-null and have no defaults, so decoding fails if any field is
 * absent.
 */
@Serializable
data class BasketEventInfo(
    val menuVersion: String,
    val basketAction: String,
    val basketResponse: String,
    val basketTotal: Double,
    val basketMovReached: Boolean,
    val menuItemId: String,
    val menuItemName: String,
    val menuItemType: String,
    val menuItemCategory: String,
    val menuItemQuantity: Int,
    val menuItemPrice: Double,
    val menuItemHasDishImage: Boolean,
    val apiConversationId: String,
    val basketId: String,
    val offerId: String,
    val restaurantId: String,
    val menuId: String,
)
