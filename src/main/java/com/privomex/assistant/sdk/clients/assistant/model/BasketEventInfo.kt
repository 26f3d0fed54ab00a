/*
 * Serializable record of one basket event: the action and its response, the basket total, the menu
 * item involved, and the conversation, basket, offer, restaurant and menu IDs.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any key is missing.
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
