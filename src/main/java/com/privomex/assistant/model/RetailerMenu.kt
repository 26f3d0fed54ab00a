/*
 * Holds one retailer's menu as a serializable value: categories in a list, other parts in maps
 * keyed by string.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * When decoding, only menuVersion, retailer and timeZone are required; omitted fields take their
 * defaults.
 */
@Serializable
data class RetailerMenu(
    val menuVersion: String,
    val retailer: Retailer,
    val storeFrontType: StoreFrontType = StoreFrontType.RESTAURANT,
    val menuGroupId: String = "",
    var categories: List<MenuCategory> = listOf(),
    val modifierGroups: Map<String, ModifierGroup> = emptyMap(),
    val modifierSets: Map<String, ModifierSet> = emptyMap(),
    val dealGroups: Map<String, DealGroup> = emptyMap(),
    val menuItemVariations: Map<String, MenuItemVariation> = emptyMap(),
    var menuItems: Map<String, MenuItem> = emptyMap(),
    val serviceType: String = "",
    val timeZone: String,
)
