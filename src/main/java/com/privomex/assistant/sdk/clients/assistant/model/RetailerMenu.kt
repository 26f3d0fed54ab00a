/*
 * Holds a retailer's menu as category lists plus string-keyed maps of items, modifiers, deals and
 * variations, serializable with kotlinx.serialization.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Only menuVersion, retailer and timeZone lack defaults; categories and menuItems are var, so they
 * can be replaced after decoding.
 */
@Serializable
data class RetailerMenu(
    val menuVersion: String,
    val retailer: Retailer,
    val storeFrontType: StoreFrontType = StoreFrontType.RESTAURANT,
    val menuGroupId: String = "",
    var categories: List<MenuCategory> = emptyList(),
    val modifierGroups: Map<String, ModifierGroup> = emptyMap(),
    val modifierSets: Map<String, ModifierSet> = emptyMap(),
    val dealGroups: Map<String, DealGroup> = emptyMap(),
    val menuItemVariations: Map<String, MenuItemVariation> = emptyMap(),
    var menuItems: Map<String, MenuItem> = emptyMap(),
    val serviceType: String = "",
    val timeZone: String
)
